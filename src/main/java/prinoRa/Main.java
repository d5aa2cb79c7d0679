/*
 * Sets up a Bukkit plugin that runs an in-game bar: it writes a default config with ten drinks on
 * first run, copies its settings into public static fields, checks for a Vault economy, and then
 * registers listeners, commands and a Citizens NPC trait. Other classes read the static fields
 * directly, so GetValuesFromConfig must run before any of them reads a message, a slot or a sanity
 * value. onEnable runs in a fixed order: defaults, then drink ids, then field loading, then save,
 * then the PlaceholderAPI hook, then the economy check, then registration. The shared
 * playersSanity map keys each player's sanity by UUID and is seeded for players already online.
 */
package prinoRa;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

import net.citizensnpcs.api.CitizensAPI;
import net.citizensnpcs.api.trait.TraitInfo;
import net.milkbowl.vault.economy.Economy;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.plugin.RegisteredServiceProvider;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Acts as the plugin's entry point and as a holder of global state. Nearly every setting is a
 * public static field, so any class can read Main.prefix or Main.economy without a reference to
 * this object. getInstance gives access to the live plugin object.
 */
public class Main extends JavaPlugin {
    
    // *************************************
    // *** Plugin Configuration Variables ***
    // *************************************
    
    //Config Object
    FileConfiguration config = this.getConfig();
    
    //Plugin Variables
    public static Integer menuSlots;
    /**
     * Inventory slot numbers, parsed from config strings with Integer.parseInt. With the defaults,
     * menuSlots is 54, the bartender item goes in slot 4 and the exit item in slot 49.
     */
    public static Integer bartenderSlot;
    public static Integer exitSlot;
    public static String version;
    public static String prefix;
    public static String noPermission;
    public static String playerNotOnline;
    /**
     * Numeric settings such as maxSanity, wastedSanity, wastedTime and deathSanity are kept as
     * Strings. Each reader parses them itself, as the loop at the end of onEnable does with
     * Integer.parseInt(maxSanity).
     */
    public static String maxSanity;
    public static String setSanityMessage;
    public static String resetSanityMessage;
    public static String setSanityWrong;
    public static String npcCreated;
    public static String npcRemoved;
    public static String deathMessageToPlayer;
    public static String deathMessageToAll;
    public static String sanityMessage;
    public static String reloadMessage;
    public static String noMoney;
    public static String currency;
    public static String wastedTime;
    public static String wastedSanity;
    public static String deathSanity;
    public static String bartenderOpenMenuMessage;
    /**
     * The skin texture and signature are copied from the config without change. This class only
     * stores them and does not check them.
     */
    public static String bartenderTexture;
    public static String bartenderSignature;
    public static String boughtMessage;
    public static String bartenderName;
    public static String bartenderHead;
    public static String bartenderTitle;
    public static String bartenderLore;
    public static String bartenderExit;
    /**
     * Assigned as the first step of onEnable, so getInstance returns null before the plugin is
     * enabled.
     */
    public static Main instance;
    /**
     * Filled in by setupEconomy. It stays null when no Vault Economy provider is registered, and
     * onEnable then disables the plugin.
     */
    public static Economy economy;
    
    //Bar variables
    public static int drinksAmount = 0;
    /**
     * Holds the direct child keys of the bar section, such as "1" to "10" with the defaults.
     * Unlike the static lists, this field belongs to each plugin object and is filled once per
     * onEnable.
     */
    public List<String> configDrinksIDs = new ArrayList<>();
    public static List<String> drinksIDs = new ArrayList<>();
    
    //Sanity variables
    public static HashMap<UUID, Integer> playersSanity = new HashMap<UUID, Integer>();
    
    // ************************
    // ***** Enabled / Disabled
    // ************************
    
    @Override
    public void onEnable() {

        // Must be set before anything below runs, because the economy check passes
        // Main.getInstance() to disablePlugin.
        instance = this;

        // The path is relative to the server's working directory rather than taken from
        // getDataFolder. Whether this file exists decides whether the default values are written.
        File configPath = new File("plugins/prinoRa/config.yml");

        //Check if config file exists then create the file if not exists with default values in config.yml

        if(!configPath.exists()) {
            System.out.println("[prinoRa] No configuration file detected, creating new file..");

            // Any exception while adding defaults is printed and swallowed. onEnable then goes on
            // and reads the bar section regardless.
            try {

                //Plugin Configuration
                config.addDefault("version", "v1.0");
                // Gates the registration of listeners, commands and the trait further down. It
                // does not gate the PlaceholderAPI hook, the economy check or the seeding of
                // sanity values.
                config.addDefault("enablePlugin", true);
                config.addDefault("prefix", "§f[§6theBartender§f]");
                config.addDefault("reloadMessage", "§ayou reloaded the config files successfully!");
                config.addDefault("noPermission", "§cYou don't have permission to do that!");
                // Tokens in braces, such as {price} and {drink}, are kept as literal text here.
                // This class never replaces them.
                config.addDefault("noMoney", "§cYou can't afford {price} for {drink} .");
                config.addDefault("setSanityMessage", "You set {player} sanity level to {sanity} successfully!");
                config.addDefault("resetSanityMessage", "You reset {player} sanity successfully!");
                config.addDefault("npcCreated", "§aThe bartender {npcname} created successfully!");
                config.addDefault("npcRemoved", "§aThe bartender {npcname} removed successfully!");
                config.addDefault("playerNotOnline", "§cThis player aren't online.");
                config.addDefault("sanityMessage", "Your sanity level is: {sanity}");
                config.addDefault("setSanityWrong", "Sanity level must be number between {range}");
                config.addDefault("boughtMessage", "You bought {drink} for {price} successfully!");
                config.addDefault("deathMessageToPlayer", "§cYou died of alcohol overdose");
                config.addDefault("deathMessageToAll", "§f{player} §cdied of alcohol overdose");
                config.addDefault("currency", "$");

                //Bartender gui menu
                config.addDefault("menuSlots", "54");
                // Slot numbers are stored as quoted strings and turned into Integers in
                // GetValuesFromConfig. A non-numeric value makes that parse throw.
                config.addDefault("bartenderSlot", "4");
                config.addDefault("exitSlot", "49");
                config.addDefault("exitMaterial", "IRON_DOOR");
                // Dotted keys such as emptyMaterial.material are added as defaults under this
                // section.
                config.createSection("emptyMaterial");
                config.addDefault("emptyMaterial.material", "STAINED_GLASS_PANE");
                config.addDefault("emptyMaterial.data", "1");

                //Bartender character values
                config.addDefault("bartenderName", "§6§lBartender");
                // The head value and the texture value are the same string by default. Both are
                // copied into static fields exactly as stored.
                config.addDefault("bartenderHead", "ewogICJ0aW1lc3RhbXAiIDogMTU5NTI3OTUzODA1MywKICAicHJvZmlsZUlkIiA6ICIzMjQwYTM0YTgwMTQ0NzRiYjQyOTAzZWE0ODRmYjZmNCIsCiAgInByb2ZpbGVOYW1lIiA6ICJzdHJhaWdodHVwbnV0IiwKICAic2lnbmF0dXJlUmVxdWlyZWQiIDogdHJ1ZSwKICAidGV4dHVyZXMiIDogewogICAgIlNLSU4iIDogewogICAgICAidXJsIiA6ICJodHRwOi8vdGV4dHVyZXMubWluZWNyYWZ0Lm5ldC90ZXh0dXJlLzc1ZGEwNTMyYmFmNWU1YzliMTQ2ZTVlN2EyMGMwYWQ1OGFlMWFkMDcwMjQ2MjI0OTZlODJjM2ZmODY2YTYwMTYiCiAgICB9CiAgfQp9");
                config.addDefault("bartenderTexture", "ewogICJ0aW1lc3RhbXAiIDogMTU5NTI3OTUzODA1MywKICAicHJvZmlsZUlkIiA6ICIzMjQwYTM0YTgwMTQ0NzRiYjQyOTAzZWE0ODRmYjZmNCIsCiAgInByb2ZpbGVOYW1lIiA6ICJzdHJhaWdodHVwbnV0IiwKICAic2lnbmF0dXJlUmVxdWlyZWQiIDogdHJ1ZSwKICAidGV4dHVyZXMiIDogewogICAgIlNLSU4iIDogewogICAgICAidXJsIiA6ICJodHRwOi8vdGV4dHVyZXMubWluZWNyYWZ0Lm5ldC90ZXh0dXJlLzc1ZGEwNTMyYmFmNWU1YzliMTQ2ZTVlN2EyMGMwYWQ1OGFlMWFkMDcwMjQ2MjI0OTZlODJjM2ZmODY2YTYwMTYiCiAgICB9CiAgfQp9");
                config.addDefault("bartenderSignature", "ZK2CyVuExZSbhfYRL84caRr+UYhtwt3c/tNpQwoVv31wn7Qo3O9y7+Po7qUOVton3o4M8TTqPZLqIOoyP3K/y64NPds5JrUa+1Yvfd3R/6IE5vuGVgq9Xqd/p1XXPnygqDoYwcROVJBUOldW5jTu8ESWS23me/R3DRFhLaNZ96D3fRDpbnuKtDuQwdpTbT6hWBhqzQHqjOl0RP+W4EVsMcuZbQep4W8e/JOI2rFc4ndniwAocWabXdcdeD5o87WIYNEWqrd5iuahqfYstzH5mJOSklTWyP8qZN0DXazjnSG8Hi9XJXA0FwPS+1sMKqVtN+KlTiOpta+8L6U+18TtXCBAApT01wvBcRtMzt7N7OmcF+Y5ShKD0mnJrsoMS7+ltsVeMOcwPOqvpBpKpXEcoRu4njcQsTvWkl5ajDq3eFoMKRsaMTpSYkh/W0CO/4xW/PmsECxp0h4LyUiLuLqqUqYdY8m/bNSo7EjXl9Dk9sPTN6qG6KeqnzfSM8yJmwNReaKwcYpbackRoQyDG3Jv9MOy9g64bhmEFxXLsJcmKYbeomblSn5jVXfrQfOVE4Ak1r9+MyNdXRae7jnAvSbmXafm2KiqcQlBgJXR8l0U9YBnBHIVj2XG9j+j0tz9PNaqMPn3UpgNRzOiLHDcougl5vK8nXqYMuGImShkGjEFPjM=");
                config.addDefault("bartenderOpenMenuMessage", "Welcome to our bar, I'm {npcname}!");
                config.addDefault("bartenderTitle", "§0§lBar's Menu");
                config.addDefault("bartenderLore", "§f§lHey bro! §fWhat can i give you?");
                config.addDefault("bartenderExit", "§c§lExit");

                //Bar player sanity values
                config.addDefault("maxSanity", "100");
                // With the defaults, maxSanity is 100, and a new or already-online player starts
                // at that value. The drink entries below lower sanity by amounts between 0 and 40.
                config.addDefault("wastedSanity", "30");
                config.addDefault("wastedTime", "2");
                config.addDefault("deathSanity", "10");

                //Bar drinks values

                config.createSection("bar");

                //First Drink
                config.addDefault("bar.1.displayName", "Cold Water");
                // Each numbered child of bar describes one drink with displayName, color, lore,
                // slot, price, sanityReduce and an effects subsection. The child key itself, such
                // as "1", becomes the drink id that is counted after this block.
                config.addDefault("bar.1.color", "§3");
                config.addDefault("bar.1.lore", "§fEffect: §9Regeneration");
                config.addDefault("bar.1.slot", "20");
                config.addDefault("bar.1.price", "9.99");
                config.addDefault("bar.1.sanityReduce", "0");
                config.createSection("bar.1.effects");
                config.addDefault("bar.1.effects.previewType", "POISON");
                config.addDefault("bar.1.effects.type", "REGENERATION");
                config.addDefault("bar.1.effects.duration", "1");

                //Second Drink
                config.addDefault("bar.2.displayName", "Soda");
                config.addDefault("bar.2.color", "§7");
                config.addDefault("bar.2.lore", "§fEffect: §9Regeneration");
                config.addDefault("bar.2.slot", "21");
                config.addDefault("bar.2.price", "9.99");
                config.addDefault("bar.2.sanityReduce", "1");
                config.createSection("bar.2.effects");
                config.addDefault("bar.2.effects.previewType", "SPEED");
                config.addDefault("bar.2.effects.type", "REGENERATION");
                config.addDefault("bar.2.effects.duration", "1");

                //Third Drink
                config.addDefault("bar.3.displayName", "Monster Energy Drink");
                config.addDefault("bar.3.color", "§9");
                config.addDefault("bar.3.lore", "§fEffect: §aSpeed");
                config.addDefault("bar.3.slot", "22");
                config.addDefault("bar.3.price", "19.99");
                config.addDefault("bar.3.sanityReduce", "5");
                config.createSection("bar.3.effects");
                config.addDefault("bar.3.effects.previewType", "JUMP");
                config.addDefault("bar.3.effects.type", "SPEED");
                config.addDefault("bar.3.effects.duration", "1");

                //Fourth Drink
                config.addDefault("bar.4.displayName", "Corona Beer");
                config.addDefault("bar.4.color", "§6");
                config.addDefault("bar.4.lore", "§fEffect: §aSpeed");
                config.addDefault("bar.4.slot", "23");
                config.addDefault("bar.4.price", "29.99");
                config.addDefault("bar.4.sanityReduce", "7");
                config.createSection("bar.4.effects");
                config.addDefault("bar.4.effects.previewType", "JUMP");
                config.addDefault("bar.4.effects.type", "SPEED");
                config.addDefault("bar.4.effects.duration", "1");

                //Fifth Drink
                config.addDefault("bar.5.displayName", "Heineken Beer");
                config.addDefault("bar.5.color", "§2");
                config.addDefault("bar.5.lore", "§fEffect: §aSpeed");
                config.addDefault("bar.5.slot", "24");
                config.addDefault("bar.5.price", "33.99");
                config.addDefault("bar.5.sanityReduce", "14");
                config.createSection("bar.5.effects");
                config.addDefault("bar.5.effects.previewType", "JUMP");
                config.addDefault("bar.5.effects.type", "SPEED");
                config.addDefault("bar.5.effects.duration", "2");

                //Sixth Drink
                config.addDefault("bar.6.displayName", "Wine");
                config.addDefault("bar.6.color", "§9");
                config.addDefault("bar.6.lore", "§fEffect: §cInstant Healing");
                config.addDefault("bar.6.slot", "29");
                config.addDefault("bar.6.price", "24.99");
                config.addDefault("bar.6.sanityReduce", "20");
                config.createSection("bar.6.effects");
                config.addDefault("bar.6.effects.previewType", "JUMP");
                config.addDefault("bar.6.effects.type", "HEAL");
                config.addDefault("bar.6.effects.duration", "1");

                //Seventh Drink
                config.addDefault("bar.7.displayName", "Vodka");
                config.addDefault("bar.7.color", "§7");
                config.addDefault("bar.7.lore", "§fEffect: §2Jumping");
                config.addDefault("bar.7.slot", "30");
                config.addDefault("bar.7.price", "35.99");
                config.addDefault("bar.7.sanityReduce", "40");
                config.createSection("bar.7.effects");
                config.addDefault("bar.7.effects.previewType", "SPEED");
                config.addDefault("bar.7.effects.type", "JUMP");
                config.addDefault("bar.7.effects.duration", "1");

                //Eighth Drink
                config.addDefault("bar.8.displayName", "Rum");
                config.addDefault("bar.8.color", "§6");
                config.addDefault("bar.8.lore", "§fEffect: §2Jumping");
                config.addDefault("bar.8.slot", "31");
                config.addDefault("bar.8.price", "35.99");
                config.addDefault("bar.8.sanityReduce", "30");
                config.createSection("bar.8.effects");
                config.addDefault("bar.8.effects.previewType", "SPEED");
                config.addDefault("bar.8.effects.type", "JUMP");
                config.addDefault("bar.8.effects.duration", "1");

                //Ninth Drink
                config.addDefault("bar.9.displayName", "Whisky");
                config.addDefault("bar.9.color", "§8");
                config.addDefault("bar.9.lore", "§fEffect: §2Jumping");
                config.addDefault("bar.9.slot", "32");
                config.addDefault("bar.9.price", "45.99");
                config.addDefault("bar.9.sanityReduce", "40");
                config.createSection("bar.9.effects");
                config.addDefault("bar.9.effects.previewType", "SPEED");
                config.addDefault("bar.9.effects.type", "JUMP");
                config.addDefault("bar.9.effects.duration", "1");

                //Tenth Drink
                config.addDefault("bar.10.displayName", "Drink Of Luck");
                config.addDefault("bar.10.color", "§2");
                config.addDefault("bar.10.lore", "§fEffect: §dGet your luck!");
                config.addDefault("bar.10.slot", "33");
                config.addDefault("bar.10.price", "49.99");
                config.addDefault("bar.10.sanityReduce", "10");
                config.createSection("bar.10.effects");
                config.addDefault("bar.10.effects.previewType", "JUMP");
                config.addDefault("bar.10.effects.type", "LUCK");
                config.addDefault("bar.10.effects.duration", "1");

                // Up to this point the defaults exist only in memory. copyDefaults(true) below
                // makes them part of the config, and the saveConfig call later in onEnable writes
                // them to the file.
                System.out.println("[prinoRa] Configuration file created successfully!");

                //Copy the defaults into the config
                config.options().copyDefaults(true);

            } catch (Exception e) {
                // A failure here is only printed. The code after the catch still expects a bar
                // section.
                e.printStackTrace();
            }

        }

        //Get all drinks from wanted section

        drinksAmount = config.getConfigurationSection("bar").getKeys(false).size();

        // getKeys(false) returns only the direct children of bar, so nested keys such as 1.price
        // are not counted. With the defaults, drinksAmount is 10 and the ids are "1" to "10".
        for(String id : config.getConfigurationSection("bar").getKeys(false)) {
            configDrinksIDs.add(id);
        }

        // Reads the prefix straight from the config because the static prefix field is only filled
        // by the GetValuesFromConfig call below.
        System.out.println(config.getString("prefix") + " Drinks found: " + drinksAmount);

        //Set values from config
        GetValuesFromConfig();

        //Save changes in config
        saveConfig();

        //Check if the server uses PlaceholderAPI
        if (Bukkit.getPluginManager().isPluginEnabled("PlaceholderAPI")) {
            System.out.println(prefix + " plugin hooked with PlaceholderAPI");
            // The placeholder expansion is registered only when PlaceholderAPI is already enabled,
            // so the plugin also runs without it.
            new placeholdersManager().register();
        }

        //Disable the plugin if no economy provider is found

        if (!setupEconomy()) {
            // Returning here skips listener and command registration and also skips the seeding of
            // playersSanity at the end of onEnable.
            Bukkit.getPluginManager().disablePlugin(Main.getInstance());
            return;
        }
        //Start Enable Listeners
        if (config.getBoolean("enablePlugin")) {

            // Listeners are registered only when enablePlugin is true. When it is false, the
            // plugin stays loaded and holds its config and economy, but it reacts to nothing.
            getServer().getPluginManager().registerEvents(new barListener(), this);
            getServer().getPluginManager().registerEvents(new sanityListener(),this);
            getServer().getPluginManager().registerEvents(new npcListener(), this);

            //Start Enable Commands
            getCommand("bar").setExecutor(new barCommand());
            // Each command name must be declared in the plugin's descriptor, because getCommand
            // returns null for an undeclared name and setExecutor would then throw.
            getCommand("tbreload").setExecutor(new reloadCommand());
            getCommand("sanity").setExecutor(new sanityCommand());
            getCommand("setsanity").setExecutor(new setSanityCommand());
            getCommand("resetsanity").setExecutor(new resetSanityCommand());
            getCommand("tbcreate").setExecutor(new npcCommand());

            //Register trait
            CitizensAPI.getTraitFactory().registerTrait(TraitInfo.create(traitNPC.class).withName("traitNPC"));

            System.out.println(prefix + " plugin has been enabled.");

        } else {

            System.out.println(prefix + " plugin has not enabled, you need to enable it in config.yml.");

        }

        //Get online players and add them
        for (Player player : Bukkit.getOnlinePlayers())
            playersSanity.put(player.getUniqueId(), Integer.parseInt(maxSanity));

    }

    @Override
    public void onDisable() {
        // Writes the in-memory config back to the file on shutdown, so changes made through the
        // config object while the server was running are kept.
        setValuesToConfig();
        System.out.println(prefix + " plugin has been disabled.");
    }

    // *****************************************************
    // *************** Global plugin methods ***************
    // *****************************************************

    //Get instance of main class
    public static Main getInstance() {
        return instance;
    }

    /**
     * Looks up the Vault Economy service that another plugin has registered with the Bukkit
     * services manager.
     */
    private boolean setupEconomy() {
        RegisteredServiceProvider<Economy> economyProvider = getServer().getServicesManager().getRegistration(Economy.class);
        if (economyProvider != null) {
            economy = economyProvider.getProvider();
        }

        // Bases the result on the static field rather than the local provider, so an economy set
        // by an earlier call would still count as found.
        return (economy != null);
    }

    //Save the config and read its values again
    public static void reloadConfigValues() {
        // Both steps use the config that is already in memory. This call therefore saves the
        // current in-memory values to disk and then refreshes the static fields from that same
        // object, rather than reading the file back first.
        Bukkit.getPluginManager().getPlugin("prinoRa").saveConfig();
        GetValuesFromConfig();
    }

    /**
     * Has no body, so calling it changes nothing.
     */
    public static void createNPCs() {

    }

    //Save the config file

    public static void setValuesToConfig() {
        try {
            // The plugin is looked up by the name "prinoRa". That name must match the
            // plugin's registered name, or getPlugin returns null and the call throws, which the
            // catch below prints.
            Bukkit.getPluginManager().getPlugin("prinoRa").saveConfig();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // ****************************************************
    // ****************** Get Config Values ****************
    // *****************************************************


    public static void GetValuesFromConfig() {
        // Assignments run one after another inside a single try. If one throws, for example a
        // parseInt on a non-numeric slot, every field after it keeps its earlier value, or stays
        // null on the first load.
        try {

            //Get prefix and version
            prefix = Bukkit.getPluginManager().getPlugin("prinoRa").getConfig().getString("prefix");
            version = Bukkit.getPluginManager().getPlugin("prinoRa").getConfig().getString("version");

            //Get bartender menu config values
            menuSlots  = Integer.parseInt(Bukkit.getPluginManager().getPlugin("prinoRa").getConfig().getString("menuSlots"));
            // Integer.parseInt accepts only whole numbers, so a value such as "4.0" in the config
            // would throw here.
            bartenderSlot = Integer.parseInt(Bukkit.getPluginManager().getPlugin("prinoRa").getConfig().getString("bartenderSlot"));
            exitSlot = Integer.parseInt(Bukkit.getPluginManager().getPlugin("prinoRa").getConfig().getString("exitSlot"));

            //Get messages
            noPermission = Bukkit.getPluginManager().getPlugin("prinoRa").getConfig().getString("noPermission");
            setSanityMessage = Bukkit.getPluginManager().getPlugin("prinoRa").getConfig().getString("setSanityMessage");
            resetSanityMessage = Bukkit.getPluginManager().getPlugin("prinoRa").getConfig().getString("resetSanityMessage");
            playerNotOnline = Bukkit.getPluginManager().getPlugin("prinoRa").getConfig().getString("playerNotOnline");
            deathMessageToPlayer = Bukkit.getPluginManager().getPlugin("prinoRa").getConfig().getString("deathMessageToPlayer");
            npcCreated = Bukkit.getPluginManager().getPlugin("prinoRa").getConfig().getString("npcCreated");
            noMoney = Bukkit.getPluginManager().getPlugin("prinoRa").getConfig().getString("noMoney");
            npcRemoved = Bukkit.getPluginManager().getPlugin("prinoRa").getConfig().getString("npcRemoved");
            deathMessageToAll = Bukkit.getPluginManager().getPlugin("prinoRa").getConfig().getString("deathMessageToAll");
            bartenderOpenMenuMessage = Bukkit.getPluginManager().getPlugin("prinoRa").getConfig().getString("bartenderOpenMenuMessage");
            sanityMessage = Bukkit.getPluginManager().getPlugin("prinoRa").getConfig().getString("sanityMessage");
            setSanityWrong = Bukkit.getPluginManager().getPlugin("prinoRa").getConfig().getString("setSanityWrong");
            currency = Bukkit.getPluginManager().getPlugin("prinoRa").getConfig().getString("currency");

            //Get sanity and skin values
            maxSanity = Bukkit.getPluginManager().getPlugin("prinoRa").getConfig().getString("maxSanity");
            // Like the messages, these values are copied as Strings. The readers decide how to
            // parse them.
            bartenderTexture = Bukkit.getPluginManager().getPlugin("prinoRa").getConfig().getString("bartenderTexture");
            bartenderSignature = Bukkit.getPluginManager().getPlugin("prinoRa").getConfig().getString("bartenderSignature");
            wastedSanity = Bukkit.getPluginManager().getPlugin("prinoRa").getConfig().getString("wastedSanity");
            wastedTime = Bukkit.getPluginManager().getPlugin("prinoRa").getConfig().getString("wastedTime");
            deathSanity  = Bukkit.getPluginManager().getPlugin("prinoRa").getConfig().getString("deathSanity");

            //Get bartender values
            boughtMessage = Bukkit.getPluginManager().getPlugin("prinoRa").getConfig().getString("boughtMessage");
            reloadMessage = Bukkit.getPluginManager().getPlugin("prinoRa").getConfig().getString("reloadMessage");
            bartenderName = Bukkit.getPluginManager().getPlugin("prinoRa").getConfig().getString("bartenderName");
            bartenderHead = Bukkit.getPluginManager().getPlugin("prinoRa").getConfig().getString("bartenderHead");
            bartenderTitle = Bukkit.getPluginManager().getPlugin("prinoRa").getConfig().getString("bartenderTitle");
            bartenderLore = Bukkit.getPluginManager().getPlugin("prinoRa").getConfig().getString("bartenderLore");
            bartenderExit = Bukkit.getPluginManager().getPlugin("prinoRa").getConfig().getString("bartenderExit");

        } catch (Exception e) {
            // An error is printed but not rethrown, so onEnable keeps running with whatever fields
            // were set before the failure.
            e.printStackTrace();
        }
    }

}
