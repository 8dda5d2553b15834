// Stand-in for Minecraft's Stat: one statistic, such as one item used.
package net.minecraft.stats;

public class Stat<T> {
}
