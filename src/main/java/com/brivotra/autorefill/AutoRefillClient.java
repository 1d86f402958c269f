package com.brivotra.autorefill;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.minecraft.class_1703;
import net.minecraft.class_1713;
import net.minecraft.class_1799;
import net.minecraft.class_310;
import net.minecraft.class_746;

public class AutoRefillClient implements ClientModInitializer {
    private static final long DEBOUNCE_MS = 120L;
    private static long lastActionMs = 0L;
    private static final class_1799[] lastHotbarSnapshot = new class_1799[9];

    @Override
    public void onInitializeClient() {
        System.out.println("[AutoRefill] Client initialized!");

        ClientTickEvents.END_CLIENT_TICK.register(AutoRefillClient::onEndTick);
    }

    private static void onEndTick(class_310 mc) {
        if (mc == null || mc.field_1724 == null || mc.field_1761 == null) return;

        class_746 player = mc.field_1724;

        // Ignore creative mode
        if (player.method_31549().field_7477) return;

        // Don't act while a screen is open
        if (mc.field_1755 != null) return;

        long now = System.currentTimeMillis();
        if (now - lastActionMs < DEBOUNCE_MS) return;

        // selected hotbar slot (0..8)
        int sel = player.method_31548().method_67532();

        // current main-hand stack in player's inventory (not handler)
        class_1799 held = player.method_31548().method_5438(sel); // held at PlayerInventory index (0..8)

        // If there IS an item in the selected slot, update snapshot and do nothing else
        if (!held.method_7960()) {
            lastHotbarSnapshot[sel] = held.method_7972(); // store a copy
            return;
        }

        // selected slot is empty here. If nothing was recorded for it, there is nothing to refill.
        class_1799 target = lastHotbarSnapshot[sel];
        if (target == null || target.method_7960()) return;

        // Don't interfere if the user holds an item on the cursor.
        class_1703 handler = player.field_7498;
        if (!handler.method_34255().method_7960()) {
            // user is holding something with cursor; skip
            return;
        }

        int fromInvIndex = findMatchingInventorySlot(player, target, sel);

        if (fromInvIndex == -1) {
            return; // nothing to refill
        }

        // Map inventory index (0..35) -> handler slot index for clicking.
        // Handler expects hotbar slots at 36..44 (hbIdx + 36). Main inventory 9..35 same index.
        int fromHandlerSlot = (fromInvIndex >= 0 && fromInvIndex <= 8) ? (36 + fromInvIndex) : fromInvIndex;
        int toHandlerSlot = 36 + sel; // always hotbar for 'sel'

        try {
            int sync = handler.field_7763; // sync id
            // Pickup from source (this will put it on cursor)
            mc.field_1761.method_2906(sync, fromHandlerSlot, 0, class_1713.field_7790, player);
            // Place into destination (selected hotbar)
            mc.field_1761.method_2906(sync, toHandlerSlot, 0, class_1713.field_7790, player);
            // If some leftover stayed on cursor, click source again to put it back.
            if (!handler.method_34255().method_7960()) {
                mc.field_1761.method_2906(sync, fromHandlerSlot, 0, class_1713.field_7790, player);
            }

            lastActionMs = now;

            // Update snapshot from the selected slot; keep the previous target if it is still empty.
            class_1799 newHeld = player.method_31548().method_5438(sel);
            lastHotbarSnapshot[sel] = newHeld.method_7960() ? target : newHeld.method_7972();

            System.out.println("[AutoRefill] Refilled slot " + sel + " with " + target.method_7909());
        } catch (Exception e) {
            System.out.println("[AutoRefill] Error during refill: " + e.getMessage());
        }
    }

    // Looks in the main inventory (9..35) first, then in the other hotbar slots; -1 if none matches.
    private static int findMatchingInventorySlot(class_746 player, class_1799 target, int selectedHotbarIdx) {
        for (int i = 9; i <= 35; i++) {
            class_1799 cand = player.method_31548().method_5438(i);
            if (stacksMatch(cand, target)) {
                return i;
            }
        }

        for (int i = 0; i <= 8; i++) {
            if (i == selectedHotbarIdx) continue; // skip the empty selected slot
            class_1799 cand = player.method_31548().method_5438(i);
            if (stacksMatch(cand, target)) {
                return i;
            }
        }

        return -1;
    }

    // Simple matching: item type, and damage for damageable items.
    private static boolean stacksMatch(class_1799 a, class_1799 b) {
        if (a.method_7960() || b.method_7960()) return false;
        if (!a.method_31574(b.method_7909())) return false;
        // if damageable, compare damage
        if (a.method_7936() > 0 && b.method_7936() > 0) {
            return a.method_7919() == b.method_7919();
        }
        // otherwise the same item is enough
        return true;
    }
}
