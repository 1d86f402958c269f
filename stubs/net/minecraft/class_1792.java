// Stand-in for the game's Item: the same id and max damage make the same item.
package net.minecraft;

public record class_1792(String id, int maxDamage) {
    @Override
    public String toString() {
        return id;
    }
}
