package prinoRa;

import net.citizensnpcs.api.event.NPCRightClickEvent;
import net.citizensnpcs.api.persistence.Persist;
import net.citizensnpcs.api.trait.Trait;
import net.citizensnpcs.api.util.DataKey;

import org.bukkit.event.EventHandler;

public class traitNPC extends Trait {
	public traitNPC() {
		// The trait is registered with Citizens under this name.
		super("traitNPC");
		plugin = Main.getPlugin(Main.class);
	}
   
	Main plugin = null;
	boolean SomeSetting = false;
	/**
	 * Citizens saves and loads this field itself through the annotation, separately from the
	 * manual load and save methods.
	 */
	@Persist("traitNPC")
	boolean automaticallyPersistedSetting = false;
	
	/**
	 * SomeSetting is stored by hand under the key "SomeSetting" and defaults to false when
	 * missing.
	 */
	@Override
	public void load(DataKey key) {
		SomeSetting = key.getBoolean("SomeSetting", false);
	}

	@Override
	public void save(DataKey key) {
		key.setBoolean("SomeSetting", SomeSetting);
	}
 
	@EventHandler
	public void click(NPCRightClickEvent event){
		//Handle a click on a NPC.
		event.getClicker().sendMessage("You clicked " + event.getNPC().getFullName() + " From trait also!");
	}	
 
	// Run code when your trait is attached to a NPC.
	@Override
	public void onAttach() {
		this.plugin.getServer().getLogger().info(npc.getName() + " has been assigned traitNPC!" );
	}
 
	// Run code when the NPC is despawned.
	@Override
	public void onDespawn() {
	}
 
	// Run code when the NPC is spawned.
	@Override
	public void onSpawn() {
	}
 
	// Run code when the NPC is removed.
	@Override
	public void onRemove() {
	}
 
	public void run() {
	}
}
