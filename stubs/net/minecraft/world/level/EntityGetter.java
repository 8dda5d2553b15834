// Stand-in for Minecraft's EntityGetter: entities by bounding box.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.AABB;

public interface EntityGetter {
    List<Entity> getEntities(Entity except, AABB box, Predicate<? super Entity> filter);

    default <T extends Entity> List<T> m_45976_(Class<T> type, AABB box) {
        List<T> found = new ArrayList<>();
        // Filters by class alone, while Minecraft also leaves out spectators.
        getEntities(null, box, type::isInstance).forEach(entity -> found.add(type.cast(entity)));
        return found;
    }
}
