// Stand-in for the game with Fabric Loader: loads the mod through fabric.mod.json and ticks the client.
// Input, one action a line: put SLOT ITEM COUNT DAMAGE MAX_DAMAGE | select SLOT | use COUNT
import java.util.Scanner;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_310;

public class StandInGame {
    public static void main(String[] args) throws Exception {
        String json = new String(StandInGame.class.getResourceAsStream("/fabric.mod.json").readAllBytes());
        String entrypoint = json.replaceAll("(?s).*\"client\"\\s*:\\s*\\[\\s*\"([^\"]+)\".*", "$1");
        ((ClientModInitializer) Class.forName(entrypoint).getDeclaredConstructor().newInstance()).onInitializeClient();

        class_310 mc = new class_310();
        var inv = mc.field_1724.method_31548();
        Scanner in = new Scanner(System.in);
        while (in.hasNextLine()) {
            String[] a = in.nextLine().trim().split("\\s+");
            switch (a[0]) {
                case "put" -> inv.stacks[Integer.parseInt(a[1])] = new class_1799(
                        new class_1792(a[2], Integer.parseInt(a[5])), Integer.parseInt(a[3]), Integer.parseInt(a[4]));
                case "select" -> inv.selected = Integer.parseInt(a[1]);
                case "use" -> inv.method_5438(inv.selected).count -= Integer.parseInt(a[1]);
            }
            // five client ticks, 50 ms apart
            for (int t = 0; t < 5; t++) {
                Thread.sleep(50);
                ClientTickEvents.END_CLIENT_TICK.forEach(l -> l.onEndTick(mc));
            }
            class_1799 held = inv.method_5438(inv.selected);
            System.out.println("slot " + inv.selected + ": " + held.count + " " + held.method_7909());
        }
    }
}
