// Stand-in for Minecraft's Zombie: a plain living entity, 20 health, used as a bystander.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

/**
 * Attributes stay at their defaults here, so armor is 0; Minecraft's zombie has 2 armor and 3
 * attack damage.
 */
public class Zombie extends LivingEntity {
    public Zombie(Level level) {
        super(EntityType.ZOMBIE, level);
    }
}
