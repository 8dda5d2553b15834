// Stand-in for Minecraft's AttributeInstance: one entity's base value and modifiers of an attribute.
package net.minecraft.world.entity.ai.attributes;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public class AttributeInstance {
    private final Attribute attribute;
    private final Map<UUID, AttributeModifier> modifiers = new LinkedHashMap<>();
    private double baseValue;

    public AttributeInstance(Attribute attribute) {
        this.attribute = attribute;
        this.baseValue = attribute.getDefaultValue();
    }

    public void setBaseValue(double baseValue) {
        this.baseValue = baseValue;
    }

    /** Replaces a modifier of the same id. */
    public void addPermanentModifier(AttributeModifier modifier) {
        // Minecraft throws when the id is already present; this stub replaces it.
        modifiers.put(modifier.getId(), modifier);
    }

    public void removeModifier(UUID id) {
        modifiers.remove(id);
    }

    /** (base + additions) * (1 + base multipliers) * each (1 + total multiplier), clamped to the range. */
    public double getValue() {
        double base = baseValue + sum(AttributeModifier.Operation.ADDITION);
        double value = base * (1.0D + sum(AttributeModifier.Operation.MULTIPLY_BASE));
        for (AttributeModifier modifier : modifiers.values()) {
            if (modifier.getOperation() == AttributeModifier.Operation.MULTIPLY_TOTAL) {
                value *= 1.0D + modifier.getAmount();
            }
        }
        return attribute.sanitizeValue(value);
    }

    private double sum(AttributeModifier.Operation operation) {
        return modifiers.values().stream().filter(m -> m.getOperation() == operation).mapToDouble(AttributeModifier::getAmount).sum();
    }
}
