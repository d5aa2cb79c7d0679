/*
 * Base for the tests: before each one it wipes plugins/ and captures standard output, restoring it
 * after; its helpers build a Console, feed it lines, and read players, chat messages, captured
 * output and config.yml.
 */
package prinoRa;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import org.bukkit.entity.Player;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;

import server.Console;

/**
 * Each test gets a fresh stand-in server, an empty plugins/ folder and the console output; the
 * plugin is loaded from plugin.yml and driven by console lines, as the console start does.
 */
abstract class ServerTest {
    static final String PREFIX = "\u00a7f[\u00a76theBartender\u00a7f] ";
    static final String NO_PERMISSION = PREFIX + "\u00a7cYou don't have permission to do that!";
    /**
     * Relative to the working directory; the plugin writes it on start and freshServer deletes it
     * with plugins/.
     */
    static final File CONFIG = new File("plugins/prinoRa/config.yml");
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();
    private final PrintStream original = System.out;
    Console console;

    @BeforeEach
    void freshServer() throws Exception {
        delete(new File("plugins"));
        // UTF-8 here and in output() keeps the § sign intact; autoflush makes each println visible
        // at once.
        System.setOut(new PrintStream(out, true, "UTF-8"));
    }

    @AfterEach
    void restoreOut() {
        System.setOut(original);
    }

    /**
     * listFiles gives null for a plain or missing file, ending the recursion; delete's false
     * result on a missing path is ignored.
     */
    private static void delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        file.delete();
    }

    /**
     * The lines run before console.start, so a "join Alex op" takes effect before the plugin
     * enables.
     */
    void start(boolean withEconomy, String... beforeStart) throws Exception {
        console = new Console(withEconomy);
        run(beforeStart);
        console.start();
    }

    void run(String... lines) throws Exception {
        for (String line : lines) {
            console.run(line);
        }
    }

    Player player(String name) {
        return console.server.getPlayer(name);
    }

    String lastMessage(String name) {
        List<String> messages = player(name).getMessages();
        // Null when the player has received no message.
        return messages.isEmpty() ? null : messages.get(messages.size() - 1);
    }

    String output() {
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    /**
     * Replaces every occurrence; the file must already exist, so call this only after a start has
     * written it.
     */
    static void editConfig(String from, String to) throws Exception {
        String text = new String(Files.readAllBytes(CONFIG.toPath()), StandardCharsets.UTF_8);
        Files.write(CONFIG.toPath(), text.replace(from, to).getBytes(StandardCharsets.UTF_8));
    }
}
