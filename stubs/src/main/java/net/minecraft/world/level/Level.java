// Minecraft stand-in: solid full blocks only.
package net.minecraft.world.level;

import java.util.*;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.*;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.phys.*;
import net.minecraft.world.phys.shapes.VoxelShape;

public class Level {
	public static final ResourceKey<Level> OVERWORLD = ResourceKey.create(Registries.DIMENSION, Identifier.fromNamespaceAndPath("minecraft", "overworld"));
	public static final ResourceKey<Level> NETHER = ResourceKey.create(Registries.DIMENSION, Identifier.fromNamespaceAndPath("minecraft", "the_nether"));
	public final List<AABB> blocks = new ArrayList<>();
	private final ResourceKey<Level> dimension;
	public Level(ResourceKey<Level> dimension) { this.dimension = dimension; }
	public ResourceKey<Level> dimension() { return dimension; }
	// Slab test, axes in Direction's order: Y, Z, X
	public HitResult clipIncludingBorder(ClipContext context) {
		Vec3 from = context.from(), delta = context.to().add(from.scale(-1));
		double[] start = {from.y, from.z, from.x}, step = {delta.y, delta.z, delta.x};
		HitResult nearest = () -> HitResult.Type.MISS;
		double nearestT = 2;
		for (AABB block : blocks) {
			double[] min = {block.minY, block.minZ, block.minX}, max = {block.maxY, block.maxZ, block.maxX};
			double enter = 0, exit = 1;
			Direction face = null;
			for (int axis = 0; axis < 3; axis++) {
				double t1 = (min[axis] - start[axis]) / step[axis], t2 = (max[axis] - start[axis]) / step[axis];
				if (Math.min(t1, t2) > enter) {
					enter = Math.min(t1, t2);
					face = Direction.values()[2 * axis + (step[axis] > 0 ? 0 : 1)];
				}
				exit = Math.min(exit, Math.max(t1, t2));
			}
			// A ray starting inside a block never sets face, so that block is missed, where
			// Minecraft reports a hit from inside.
			if (face != null && enter <= exit && enter < nearestT) {
				nearestT = enter;
				nearest = new BlockHitResult(from.add(delta.scale(enter)), face);
			}
		}
		return nearest;
	}
	// Touching is no overlap
	public Iterable<VoxelShape> getBlockCollisions(ServerPlayer entity, AABB box) {
		return blocks.stream().filter(b -> b.minX < box.maxX && b.maxX > box.minX && b.minY < box.maxY && b.maxY > box.minY
			&& b.minZ < box.maxZ && b.maxZ > box.minZ).map(VoxelShape::new).toList();
	}
}
