// Stand-in for Minecraft's Text: its own part and what was appended, as one string.
package net.minecraft;

public class class_2561 {
    private final StringBuilder string;

    public class_2561(String own) {
        string = new StringBuilder(own);
    }

    public class_2561 method_10852(class_2561 text) {
        string.append(text);
        return this;
    }

    public class_2561 method_27693(String text) {
        string.append(text);
        return this;
    }

    @Override
    public String toString() {
        return string.toString();
    }
}
