package misafen.simplerpgskills;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.ai.attributes.IAttribute;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.relauncher.Side;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.io.TempDir;

import zdoctor.skilltree.api.SkillTreeApi;
import zdoctor.skilltree.skills.SkillBase;

/**
 * Loads the mod through the launcher, as the game does, once for each test class (each runs in a
 * JVM of its own), and makes players in a server world.
 */
public abstract class ModTestBase {
    @TempDir
    static Path configDir;

    protected static final World world = new World(false);

    @BeforeAll
    static void loadMod() throws Exception {
        Loader.load(Side.CLIENT, configDir.toFile());
    }

    /** A player of that experience level with that many skill points. */
    protected static EntityPlayer player(int level, int points) {
        EntityPlayer player = new EntityPlayer(world);
        player.field_71068_ca = level;
        SkillTreeApi.addSkillPoints(player, points);
        return player;
    }

    /** A player who bought the skill up to the tier, then ticked once. */
    protected static EntityPlayer withSkill(SkillBase skill, int tier) {
        EntityPlayer player = player(1000, 100000);
        buy(player, skill, tier);
        return player;
    }

    /** Buys the skill's next tiers, each of which must be granted, then ticks once. */
    protected static void buy(EntityPlayer player, SkillBase skill, int tiers) {
        for (int i = 0; i < tiers; i++) {
            assertTrue(SkillTreeApi.buySkill(player, skill), "purchase of " + skill.getRegistryName());
        }
        tick(player, 1);
    }

    protected static void tick(EntityPlayer player, int ticks) {
        for (int i = 0; i < ticks; i++) {
            player.func_70071_h_();
        }
    }

    protected static double value(EntityLivingBase entity, IAttribute attribute) {
        return entity.func_110148_a(attribute).func_111126_e();
    }
}
