// Stand-in for the game's ClientPlayerInteractionManager.
package net.minecraft;

public class class_636 {
    // A PICKUP click: swaps the cursor's stack with the slot's (9..35 inventory, 36..44 hotbar).
    public void method_2906(int syncId, int slotId, int button, class_1713 action, class_746 player) {
        int i = slotId < 36 ? slotId : slotId - 36;
        class_1799 cursor = player.field_7498.cursor;
        player.field_7498.cursor = player.method_31548().method_5438(i);
        player.method_31548().stacks[i] = cursor;
    }
}
