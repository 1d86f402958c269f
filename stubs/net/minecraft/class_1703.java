// Stand-in for the game's ScreenHandler.
package net.minecraft;

public class class_1703 {
    public int field_7763;
    public class_1799 cursor = new class_1799(null, 0, 0);

    public class_1799 method_34255() {
        return cursor;
    }
}
