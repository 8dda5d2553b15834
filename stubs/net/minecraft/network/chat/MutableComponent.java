// Stand-in for Minecraft's MutableComponent: a translatable text and its styles.
package net.minecraft.network.chat;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.ChatFormatting;

public class MutableComponent implements Component {
    private final String key;
    private final List<ChatFormatting> styles = new ArrayList<>();

    MutableComponent(String key) {
        this.key = key;
    }

    public MutableComponent m_130940_(ChatFormatting format) {
        styles.add(format);
        return this;
    }

    public List<ChatFormatting> getStyles() {
        return styles;
    }

    /** No language is loaded here, so the text shows its key, as the game does for an untranslated key. */
    @Override
    public String getString() {
        return key;
    }
}
