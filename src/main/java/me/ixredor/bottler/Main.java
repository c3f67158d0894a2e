/*
 * A Bukkit plugin that turns part of a player's experience into a named experience-bottle item and
 * gives it back when the player left-clicks the bottle. The /bottler command takes the experience
 * through ExperienceManager and builds the item with bottle(), which stores the amount in the
 * second lore line. onInteract reads that line back, adds the experience and removes one bottle
 * from the stack. Both paths recognise a bottle only by its display name matching bottle_name.
 * onEnable registers the listener and writes default permission-denial messages.
 */
package me.ixredor.bottler;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener {

	String prefix = ChatColor.DARK_GRAY + "[" + ChatColor.LIGHT_PURPLE
			+ "Bottler" + ChatColor.DARK_GRAY + "] " + ChatColor.RESET;

	/**
	 * Marker that identifies a bottle; it must stay character-for-character equal to the display
	 * name set in bottle(), or existing bottles stop being recognised.
	 */
	String bottle_name = ChatColor.YELLOW + "" + ChatColor.BOLD + "BOTLLER "
			+ ChatColor.GRAY + "" + ChatColor.BOLD + "(CLICK)";

	/**
	 * Both paths are relative to the server's working directory.
	 */
	File root = new File("plugins/bottler/");
	File config = new File("plugins/bottler/", "config.yml");

	public void onEnable() {
		getServer().getPluginManager().registerEvents(this, this);

		if (!root.exists()) {
			root.mkdir();
		}

		// Defaults are written only when the file is absent, so edited messages survive restarts.
		if (!config.exists()) {
			try {
				config.createNewFile();
				YamlConfiguration yml = YamlConfiguration
						.loadConfiguration(config);
				yml.set("permission-create",
						"You are not allowed to create a bottle!");
				yml.set("permission-redeem",
						"You are not allowed to redeem a bottle!");
				yml.save(config);
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Lore index 0 holds the creator and index 1 holds "EXP: " plus the amount exactly as typed,
	 * e.g. "50"; onInteract parses index 1, so this order must be kept.
	 */
	public ItemStack bottle(Player p, String exp) {
		List<String> lore = new ArrayList<String>();
		ItemStack is = new ItemStack(Material.EXP_BOTTLE, 1);
		ItemMeta im = is.getItemMeta();

		im.setDisplayName(ChatColor.YELLOW + "" + ChatColor.BOLD + "BOTLLER "
				+ ChatColor.GRAY + "" + ChatColor.BOLD + "(CLICK)");

		lore.add(ChatColor.LIGHT_PURPLE + "Creator: " + ChatColor.GRAY
				+ p.getName());
		lore.add(ChatColor.LIGHT_PURPLE + "EXP: " + ChatColor.GRAY + exp);

		im.setLore(lore);
		is.setItemMeta(im);
		return is;
	}

	public boolean onCommand(CommandSender sender, Command cmd, String label,
			String[] args) {
		if (sender instanceof Player) {
			Player p = (Player) sender;
			ExperienceManager expMan = new ExperienceManager(p);

			if (cmd.getName().equalsIgnoreCase("bottler")) {
				if (args.length == 0) {
					p.sendMessage(prefix + ChatColor.GRAY
							+ "/bottler [create,check]");
				} else {
					if (args[0].equalsIgnoreCase("create")) {
						if (p.hasPermission("bottler.create")) {
							if (args.length == 1) {
								p.sendMessage(prefix + ChatColor.RED
										+ "Correct Usage: /bottler create <exp>");
							} else {

								// firstEmpty() returns -1 when no slot is free; checking here,
								// before experience is taken, keeps the deducted amount from being
								// lost.
								if (p.getInventory().firstEmpty() == -1) {
									p.sendMessage(ChatColor.RED
											+ "Inventory Full!");
									return true;
								}

								String exp = args[1];

								// The amount must lie between 0 and the player's current total;
								// with 120 experience, "50" passes and leaves 70.
								if (Integer.parseInt(exp) >= 0
										&& Integer.parseInt(exp) <= expMan
												.getCurrentExp()) {

									expMan.changeExp(-Integer.parseInt(exp));
									p.getInventory().addItem(bottle(p, exp));
									p.sendMessage(prefix + ChatColor.RED + "-"
											+ exp);

								} else {
									p.sendMessage(ChatColor.RED
											+ "Not enough EXP");
								}

							}

						} else {
							p.sendMessage(prefix + ChatColor.RED
									+ getConfig().getString("permission-create"));
						}
					}

					// A separate if rather than else-if; a first argument other than create or
					// check sends nothing but still returns true.
					if (args[0].equalsIgnoreCase("check")) {
						p.sendMessage(prefix + ChatColor.GRAY + "Current XP: "
								+ ChatColor.GOLD + expMan.getCurrentExp());
					}

				}

				// Returning true stops Bukkit from printing the command's usage text; non-player
				// senders fall through to false.
				return true;
			}
		}

		return false;
	}

	@EventHandler
	public void onInteract(PlayerInteractEvent e) {
		Player p = e.getPlayer();
		ExperienceManager expMan = new ExperienceManager(p);

		if (e.getAction() == Action.LEFT_CLICK_AIR
				|| e.getAction() == Action.LEFT_CLICK_BLOCK) {
			// A player without the permission gets the denial message on every left click, not
			// only when holding a bottle.
			if (p.hasPermission("bottler.redeem")) {
				if (p.getInventory().getItemInHand() != null) {
					if (p.getInventory().getItemInHand().getType() != Material.AIR) {
						if (p.getInventory().getItemInHand().hasItemMeta()) {

							ItemStack item = p.getInventory().getItemInHand();
							if (bottle_name.equals(item.getItemMeta()
									.getDisplayName())) {

								List<String> lores = p.getInventory()
										.getItemInHand().getItemMeta()
										.getLore();
								// The lore line is colour code, "EXP: ", colour code, amount;
								// removing "EXP: " and stripping colours leaves only the number,
								// e.g. "50".
								String exp = ChatColor.stripColor(lores.get(1)
										.replace("EXP: ", ""));
								p.sendMessage(prefix + ChatColor.GREEN + "+"
										+ exp);
								expMan.changeExp(Integer.parseInt(exp));

								// A single bottle is removed from the inventory; a larger stack
								// loses one item.
								if (p.getInventory().getItemInHand().getAmount() <= 1) {
									p.getInventory().remove(
											p.getInventory().getItemInHand());
								} else {
									p.getInventory()
											.getItemInHand()
											.setAmount(
													p.getInventory()
															.getItemInHand()
															.getAmount() - 1);
								}

							}

						}

					}

				}
			} else {
				p.sendMessage(prefix + ChatColor.RED
						+ getConfig().getString("permission-redeem"));
			}
		}

		// Keep bottles from being thrown on right click

		if (e.getAction() == Action.RIGHT_CLICK_AIR
				|| e.getAction() == Action.RIGHT_CLICK_BLOCK) {
			// Cancelling the right click keeps the bottle from being thrown, and updateInventory
			// resyncs the client's view of the item.
			if (p.getInventory().getItemInHand() != null) {
				if (p.getInventory().getItemInHand().getType() != Material.AIR) {
					if (p.getInventory().getItemInHand().hasItemMeta()) {

						ItemStack item = p.getInventory().getItemInHand();
						if (bottle_name.equals(item.getItemMeta()
								.getDisplayName())) {
							e.setCancelled(true);
							p.updateInventory();
						}

					}

				}

			}

		}

	}

}
