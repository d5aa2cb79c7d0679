/*
 * Checks start and stop: a first start writes the default config.yml and enables, a second reads
 * the edited file, a missing economy or enablePlugin false keeps the plugin off, and stop writes
 * the config again.
 */
package prinoRa;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.FileInputStream;
import java.io.InputStream;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.yaml.snakeyaml.Yaml;

/** Jobs 1 and 2: start and stop. */
class StartTest extends ServerTest {

    @Test
    void firstStartWritesEveryDefaultAndEnables() throws Exception {
        start(true, "join Alex op");
        assertTrue(output().contains(PREFIX + "Drinks found: 10"));
        assertTrue(output().contains(PREFIX + "plugin hooked with PlaceholderAPI"));
        assertTrue(output().contains(PREFIX + "plugin has been enabled."));
        Map<String, Map<String, Map<String, Object>>> config;
        try (InputStream in = new FileInputStream(CONFIG)) {
            config = new Yaml().load(in);
        }
        assertEquals(10, config.get("bar").size());
        for (int drink = 1; drink <= 10; drink++) {
            // get with String.valueOf finds the entries "1" to "10" only if those keys load as
            // strings.
            assertEquals(3, ((Map<?, ?>) config.get("bar").get(String.valueOf(drink)).get("effects")).size());
        }
        run("Alex /sanity");
        assertEquals(PREFIX + "Your sanity level is: \u00a7c\u00a7l100\u00a7f", lastMessage("Alex"));
    }

    @Test
    void secondStartReadsTheExistingFile() throws Exception {
        start(true);
        // stop leaves plugins/ in place, since only freshServer clears it, so the second start
        // finds the edited file.
        run("stop");
        editConfig("[\u00a76theBartender\u00a7f]", "[Edited]");
        start(true, "join Alex op");
        run("Alex /sanity");
        assertEquals("\u00a7f[Edited] Your sanity level is: \u00a7c\u00a7l100\u00a7f", lastMessage("Alex"));
    }

    @Test
    void withoutEconomyThePluginIsDisabled() throws Exception {
        start(false, "join Alex op");
        run("Alex /bar");
        assertFalse(output().contains("plugin has been enabled."));
        // /bar still answers, but only that the plugin is disabled, and no menu opens.
        assertTrue(lastMessage("Alex").contains("plugin is disabled"));
        assertEquals("container.inventory", player("Alex").getOpenInventory().getTitle());
    }

    @Test
    void disabledInConfigRegistersNoCommand() throws Exception {
        start(true);
        run("stop");
        editConfig("enablePlugin: true", "enablePlugin: false");
        start(true, "join Alex op");
        run("Alex /bar");
        assertTrue(output().contains(PREFIX + "plugin has not enabled, you need to enable it in config.yml."));
        // With no command registered, no menu or refusal reaches Alex; his last message is the
        // line "/bar" itself.
        assertEquals("/bar", lastMessage("Alex"));
    }

    @Test
    void stopSavesTheConfig() throws Exception {
        start(true);
        // Deleting first shows that stop writes the file, not that it survived from start.
        CONFIG.delete();
        run("stop");
        assertTrue(CONFIG.exists());
        assertTrue(output().contains(PREFIX + "plugin has been disabled."));
    }
}
