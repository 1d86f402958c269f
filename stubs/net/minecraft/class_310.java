// Stand-in for the game's client (MinecraftClient).
package net.minecraft;

public class class_310 {
    public class_746 field_1724 = new class_746();
    public class_636 field_1761 = new class_636();
    public Object field_1755; // open screen, null when none
}
