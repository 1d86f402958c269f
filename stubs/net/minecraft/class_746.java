// Stand-in for the game's client player.
package net.minecraft;

public class class_746 {
    private final class_1656 abilities = new class_1656();
    private final class_1661 inventory = new class_1661();
    /**
     * This field is assignable here; in the game it is final.
     */
    public class_1703 field_7498 = new class_1703();

    public class_1656 method_31549() {
        return abilities;
    }

    public class_1661 method_31548() {
        return inventory;
    }
}
