// Stand-in host for the KitPvP build and tests: a console to play a plugin on the stand-in server. It starts the
// server in target/standin-server with the Vault (unless "novault" is given), WorldGuard and WorldEdit stand-ins
// and the plugin jar named first, then carries out one action a line from standard input.
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import org.bukkit.Material;

/**
 * Carries out one action per line: run splits the line on whitespace and prints the usage text for
 * a bad number, act handles the server-wide actions and checks that the named player is online,
 * and playerAct drives that player. A known word with the wrong word count falls through to false,
 * so the usage text is printed.
 */
public final class Console {

    private static final String USAGE = "Usage: join NAME [WORLD], quit NAME, perm NAME PERMISSION, money NAME AMOUNT,"
            + " nopvp WORLD X1 Y1 Z1 X2 Y2 Z2, block WORLD X Y Z MATERIAL, move NAME X Y Z, cmd NAME COMMAND...,"
            + " sign NAME X Y Z LINE1|LINE2|LINE3|LINE4, click NAME [X Y Z], hold NAME SLOT, menu NAME SLOT,"
            + " lore NAME hand|helmet|chestplate|leggings|boots TEXT, drop NAME, hit ATTACKER VICTIM, snowball VICTIM,"
            + " fall NAME DAMAGE, kill KILLER VICTIM, respawn NAME, hunger NAME, regain NAME, achieve NAME, weather WORLD,"
            + " wait TICKS, show NAME";

    private final StandInServer server;

    private Console(StandInServer server) {
        this.server = server;
    }

    /** args: the plugin jar, then optionally "novault" to start without the Vault stand-in. */
    public static void main(String[] args) throws IOException {
        if (args.length < 1 || args.length > 2 || (args.length == 2 && !args[1].equals("novault"))) {
            System.out.println("Usage: java standin.Console PLUGIN.jar [novault]");
            System.exit(2);
        }
        StandInServer server = new StandInServer(new File("target/standin-server"));
        if (args.length == 1) {
            server.loadStandIn("Vault");
        }
        server.loadStandIn("WorldGuard");
        server.loadStandIn("WorldEdit");
        server.loadPlugin(new File(args[0]));
        server.enablePlugins();
        Console console = new Console(server);
        // When no terminal is attached, as with piped input, each line is echoed so the output
        // shows which action it answers.
        boolean echo = System.console() == null;
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line = in.readLine(); line != null; line = in.readLine()) {
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#")) {
                continue;
            }
            if (echo) {
                System.out.println("> " + line);
            }
            console.run(line);
        }
    }

    private void run(String line) {
        String[] w = line.split("\\s+");
        try {
            if (!act(w, line)) {
                System.out.println(USAGE);
            }
        } catch (NumberFormatException e) {
            System.out.println(USAGE);
        } catch (RuntimeException e) {
            System.out.println("error: " + e);
        }
    }

    /** Carries out one action; false when the line is not one. */
    private boolean act(String[] w, String line) {
        String a = w[0];
        int n = w.length;
        if (a.equals("join") && (n == 2 || n == 3)) {
            server.join(w[1], n == 3 ? w[2] : "world");
        } else if (a.equals("nopvp") && n == 8) {
            server.noPvp(w[1], d(w[2]), d(w[3]), d(w[4]), d(w[5]), d(w[6]), d(w[7]));
        } else if (a.equals("block") && n == 6 && Material.getMaterial(w[5].toUpperCase()) != null) {
            server.setBlock(w[1], i(w[2]), i(w[3]), i(w[4]), Material.getMaterial(w[5].toUpperCase()));
        } else if (a.equals("weather") && n == 2) {
            server.weather(w[1]);
        } else if (a.equals("wait") && n == 2) {
            server.tick(Long.parseLong(w[1]));
        } else if (a.equals("money") && n == 3) {
            server.deposit(w[1], d(w[2]));
        } else if (n >= 2 && server.player(w[1]) == null && line.matches("(quit|perm|move|cmd|sign|click|hold|menu|lore|drop|hit|snowball"
                + "|fall|kill|respawn|hunger|regain|achieve|show) .*")) {
            System.out.println(w[1] + " is not online");
        } else if (n >= 2) {
            return playerAct(w, line, server.player(w[1]));
        } else {
            return false;
        }
        return true;
    }

    private boolean playerAct(String[] w, String line, StandInPlayer p) {
        String a = w[0];
        int n = w.length;
        StandInPlayer other = n == 3 ? server.player(w[2]) : null;
        if (a.equals("quit") && n == 2) {
            p.quit();
        } else if (a.equals("perm") && n == 3) {
            p.grant(w[2]);
        } else if (a.equals("move") && n == 5) {
            p.move(d(w[2]), d(w[3]), d(w[4]));
        } else if (a.equals("cmd") && n >= 3) {
            // Splitting into at most three parts keeps the command's own spaces, e.g. "cmd Ann kit
            // archer" runs "kit archer".
            p.performCommand(line.split("\\s+", 3)[2]);
        } else if (a.equals("sign") && n >= 6) {
            // The limit -1 keeps trailing empty lines, so "a||" gives three lines.
            p.placeSign(i(w[2]), i(w[3]), i(w[4]), line.split("\\s+", 6)[5].split("\\|", -1));
        } else if (a.equals("click") && n == 2) {
            p.rightClickAir();
        } else if (a.equals("click") && n == 5) {
            p.rightClick(i(w[2]), i(w[3]), i(w[4]));
        } else if (a.equals("hold") && n == 3 && i(w[2]) >= 0 && i(w[2]) <= 8) {
            p.getInventory().setHeldItemSlot(i(w[2]));
        } else if (a.equals("menu") && n == 3) {
            p.clickMenu(i(w[2]));
        } else if (a.equals("lore") && n >= 4 && w[2].matches("hand|helmet|chestplate|leggings|boots")) {
            p.addLore(w[2], line.split("\\s+", 4)[3]);
        } else if (a.equals("drop") && n == 2) {
            p.dropHeld();
        } else if ((a.equals("hit") || a.equals("kill")) && n == 3) {
            if (other == null) {
                System.out.println(w[2] + " is not online");
            } else if (a.equals("hit")) {
                p.hit(other);
            } else {
                other.die(p);
            }
        } else if (a.equals("snowball") && n == 2) {
            server.snowballHit(p);
        } else if (a.equals("fall") && n == 3) {
            p.fall(d(w[2]));
        } else if (a.equals("respawn") && n == 2) {
            p.respawn();
        } else if (a.equals("hunger") && n == 2) {
            p.hunger();
        } else if (a.equals("regain") && n == 2) {
            p.regain();
        } else if (a.equals("achieve") && n == 2) {
            p.achieve();
        } else if (a.equals("show") && n == 2) {
            server.print(p.show());
        } else {
            return false;
        }
        return true;
    }

    private static double d(String s) {
        return Double.parseDouble(s);
    }

    private static int i(String s) {
        return Integer.parseInt(s);
    }
}
