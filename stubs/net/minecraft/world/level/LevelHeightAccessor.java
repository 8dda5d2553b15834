// Stand-in for Minecraft's LevelHeightAccessor: a level's build heights.
package net.minecraft.world.level;

public interface LevelHeightAccessor {
    int getHeight();

    int getMinBuildHeight();

    default int m_151558_() {
        return getMinBuildHeight() + getHeight();
    }
}
