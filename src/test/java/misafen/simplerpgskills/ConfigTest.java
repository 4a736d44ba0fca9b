/*
 * Checks Config.readConfig against hand-written files. read writes the given lines to written.cfg
 * in configDir, points a fresh CommonProxy.config at it and reads it as CommonProxy.preInit does.
 * It returns the path so a test can inspect what readConfig saved back.
 */
package misafen.simplerpgskills;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import misafen.simplerpgskills.proxy.CommonProxy;

import net.minecraftforge.common.config.Configuration;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.core.LogEvent;
import org.apache.logging.log4j.core.Logger;
import org.apache.logging.log4j.core.appender.AbstractAppender;
import org.apache.logging.log4j.core.config.Property;
import org.junit.jupiter.api.Test;

class ConfigTest extends ModTestBase {
    /** Points the mod's config at a file with these lines, then reads it as pre-init does. */
    private static Path read(String... lines) throws Exception {
        Path file = configDir.resolve("written.cfg");
        Files.write(file, Arrays.asList(lines), StandardCharsets.UTF_8);
        CommonProxy.config = new Configuration(file.toFile());
        Config.readConfig();
        return file;
    }

    @Test
    void writtenValuesAreUsedClampedAndMissingKeysWrittenWithDefaults() throws Exception {
        Path file = read("general {", "    I:extraDamageMaxLv=9", "    I:skillStaffCooldown=5000",
                "    S:attackSpeedMulti=0.05", "    I:extraHealthMaxRows=abc", "}");
        assertEquals(9, Config.extraDamageMaxLv);
        // 5000 minutes exceeds the cap and reads as 1440. The value under an S: entry reads as
        // 0.1, not the written 0.05.
        assertEquals(1440, Config.skillStaffCooldown);
        assertEquals(0.1f, Config.attackSpeedMulti);
        // The unparsable abc under extraHealthMaxRows leaves extraHealthMaxLv at 10. The saved
        // file then holds 10 for that key and adds the absent knockbackResistanceMaxLv at 6.
        assertEquals(10, Config.extraHealthMaxLv);
        List<String> written = Files.readAllLines(file);
        assertTrue(written.containsAll(Arrays.asList("    I:extraDamageMaxLv=9", "    I:extraHealthMaxRows=10",
                "    I:knockbackResistanceMaxLv=6")), written.toString());
    }

    @Test
    void brokenFileIsLoggedAndTheValuesStay() throws Exception {
        List<LogEvent> logged = new ArrayList<>();
        AbstractAppender appender = new AbstractAppender("capture", null, null, true, Property.EMPTY_ARRAY) {
            @Override
            public void append(LogEvent event) {
                logged.add(event.toImmutable());
            }
        };
        appender.start();
        ((Logger) Main.logger).addAppender(appender);
        int before = Config.extraDamageMaxLv;

        // The general block is never closed. The assertions expect an ERROR as the first log, the
        // old value kept, and the file left exactly as written rather than rewritten with
        // defaults.
        Path file = read("general {", "    I:extraDamageMaxLv=12");

        assertEquals(before, Config.extraDamageMaxLv);
        assertEquals(Level.ERROR, logged.get(0).getLevel());
        assertEquals(Arrays.asList("general {", "    I:extraDamageMaxLv=12"), Files.readAllLines(file));
    }
}
