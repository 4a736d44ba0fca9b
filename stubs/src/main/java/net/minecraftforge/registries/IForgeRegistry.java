// Stand-in for Forge's IForgeRegistry: the registry of one kind of game object.
package net.minecraftforge.registries;

public interface IForgeRegistry<V> {
    void register(V value);

    @SuppressWarnings("unchecked")
    default void registerAll(V... values) {
        for (V value : values) {
            register(value);
        }
    }
}
