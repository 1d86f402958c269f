/*
 * Runs the mod's end-of-tick listener against stub game objects and checks the selected slot's
 * count afterwards; each tick first sleeps, so the debounce either passes or, with zero wait,
 * still blocks.
 */
package com.brivotra.autorefill;

import static org.junit.Assert.*;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.minecraft.*;
import org.junit.*;

public class AutoRefillClientTest {
    static final class_1792 STONE = new class_1792("stone", 0), PICK = new class_1792("pick", 100);
    class_310 mc = new class_310();
    class_1661 inv = mc.field_1724.method_31548();

    @BeforeClass
    public static void init() {
        // Registers the listener once for the whole class; every test ticks it with its own
        // client.
        new AutoRefillClient().onInitializeClient();
    }

    void put(int slot, class_1792 item, int count, int damage) {
        inv.stacks[slot] = new class_1799(item, count, damage);
    }

    // Gives the count held after a tick; 130 ms waits out the debounce.
    int tick(long waitMs) throws Exception {
        Thread.sleep(waitMs);
        ClientTickEvents.END_CLIENT_TICK.forEach(l -> l.onEndTick(mc));
        return inv.stacks[inv.selected].count;
    }

    int useUp() throws Exception {
        // A tick before emptying the slot lets each use start after a full debounce wait.
        tick(130);
        inv.stacks[inv.selected].count = 0;
        return tick(130);
    }

    @Test
    public void refillsFromMainThenHotbarWithSameDamage() throws Exception {
        put(0, STONE, 1, 0);
        put(5, STONE, 10, 0);
        put(20, STONE, 64, 0);
        // Slot 20 in the main inventory wins over hotbar slot 5, so main slots are searched first.
        assertEquals(64, useUp());
        assertEquals(10, useUp());
        inv.selected = 1;
        put(1, PICK, 1, 3);
        put(9, PICK, 1, 4);
        put(30, PICK, 2, 3);
        // Slot 30 is chosen over slot 9 because its damage of 3 matches the used-up pick.
        assertEquals(2, useUp());
    }

    @Test
    public void waitsInCreativeScreenCursorAndAfterRefill() throws Exception {
        put(0, STONE, 1, 0);
        put(10, STONE, 2, 0);
        put(11, STONE, 3, 0);
        tick(130);
        // creative, screen, cursor, none (refills), then the debounce
        for (int step = 0; step < 5; step++) {
            mc.field_1724.method_31549().field_7477 = step == 0;
            mc.field_1755 = step == 1 ? "screen" : null;
            mc.field_1724.field_7498.cursor = new class_1799(step == 2 ? PICK : null, 1, 0);
            inv.stacks[0].count = 0;
            // Only step 3 refills, taking the 2 from slot 10; step 4 ticks at once and stays
            // empty.
            assertEquals(step == 3 ? 2 : 0, tick(step == 4 ? 0 : 130));
        }
    }
}
