// Stand-in for Forge's Capability: a kind of data an entity may expose.
package net.minecraftforge.common.capabilities;

public class Capability<T> {
}
