// Stand-in for the game's PlayerInventory.
package net.minecraft;

public class class_1661 {
    /**
     * No armor or offhand slots, unlike the game.
     */
    public class_1799[] stacks = new class_1799[36]; // 0..8 hotbar, 9..35 main
    public int selected;

    public int method_67532() {
        return selected;
    }

    public class_1799 method_5438(int i) {
        return stacks[i] == null ? new class_1799(null, 0, 0) : stacks[i];
    }
}
