// Stand-in for Minecraft's ChatFormatting: the text styles the mod's tooltips use.
package net.minecraft;

public enum ChatFormatting {
    GRAY,
    DARK_GRAY
}
