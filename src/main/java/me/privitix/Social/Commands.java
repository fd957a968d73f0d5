package me.privitix.Social;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;

/**
 * Handles the /social command by argument count: none shows your own IDs, one shows another
 * player's, three sets your own, and four sets another player's.
 */
public class Commands {

	/**
	*Commits a command
	*/
	@SuppressWarnings("unused")
	public static boolean commit(Player sender, Command cmd, String label,
			String[] args) {
		// Config keys are this name plus a dotted suffix, so "Bob" with ".Skype" is stored under
		// "Bob.Skype".
		String name = sender.getName();
		// The label is compared ignoring case, so "/SOCIAL" takes the same path; any other label
		// skips every branch.
		if (label.equalsIgnoreCase("Social")) { // if the label of the command is
												// "/Social"
			if (args.length == 0) { // if there are no arguments (ex: "/social")
				// Every permission check also accepts social.all.perms, which grants every action
				// below.
				if (S.P(sender, "social.check.self")
						|| S.P(sender, "social.all.perms")) { // if the
															// player has the
															// permission
					if (S.check(name, ".valid") != null) { // if the
																// player's IDs
																// are valid
																// set to true
						S.send(sender, name); // Sends a message to the
														// sender with all their
														// IDs
					}
				}else{
					S.noP(sender);
				}
			} else {
				// With one argument, args[0] is the player to look up. Bukkit.getPlayer gives null
				// when no online player matches.
				if (args.length == 1) { // if player arrives the second
					// argument
					Player target = Bukkit.getPlayer(args[0]); // Gets the Object
																// for that
																// player
					if (S.P(sender, "social.check.other")
							|| S.P(sender, "social.all.perms")) { // if
																	// the
																	// player
																	// has
																	// the
																	// permission
						if (target != null) { // If the player is online
							// The looked-up player's IDs are shown to the sender.
							S.checkOther(sender, target); // Executes helper
															// method for
															// checking another
															// player's IDs
						} else { // If the player isn't online
							// Any name without an online match gets this message, whatever the
							// config holds for it.
							S.error(sender,
									"That player doesn't have any valid IDs");
						}
					}else{
						S.noP(sender);
					}
					
				} else { // If player arrives the third argument
					// Two arguments never form a complete command.
					if (args.length == 2) { // If there are 2 arguments
						S.invalid(sender);
					} else {
						if (args.length == 3) { // If there are 3 arguments
							// With three arguments the form is "set <type> <value>", and the value
							// goes on the sender's own name.
							if (args[0].equalsIgnoreCase("set")) { // If they're
																	// trying to
																	// set their
																	// own ID
								if (args[1].equalsIgnoreCase("skype")) { // Sets
																			// Skype
									if (S.P(sender,
											"social.skype.set")
											|| S.P(sender, "social.all.perms")) { // If
																				// the
																				// player
																				// has
																				// the
																				// permission
										S.set(name, ".Skype", args[2]);
										// The value is stored exactly as typed. It cannot contain
										// spaces, because spaces split the arguments.
										S.done(sender, "Skype",
												args[2]);
										// Runs after the write, so the player's data exists before
										// the valid flag is touched.
										handle(name);
									}else{
										S.noP(sender);
									}

								} else {
									if (args[1].equalsIgnoreCase("steam")) { // Sets
																				// Steam
										if (S.P(sender,
												"social.steam.set")
												|| S.P(sender,
														"social.all.perms")) { // If
																				// the
																				// player
																				// has
																				// the
																				// permission
											S
													.set(name, ".Steam", args[2]);
											S.done(sender, "Steam",
													args[2]);
											handle(name);
										}else{
											S.noP(sender);
										}

									} else {
										if (args[1].equalsIgnoreCase("youtube")) { // Sets
																					// Youtube
											if (S
													.P(sender,
															"social.youtube.set")
													|| S
															.P(
																	sender,
																	"social.all.perms")) { // If
																							// the
																							// player
																							// has
																							// the
																							// permission
												S.set(name,
														".Youtube", args[2]);
												S.done(sender,
														"Youtube", args[2]);
												handle(name);
											}else{
												S.noP(sender);
											}

										} else {
											if (args[1]
													.equalsIgnoreCase("github")) { // Sets
																					// Github
												if (S
														.P(
																sender,
																"social.github.set")
														|| S
																.P(
																		sender,
																		"social.all.perms")) { // If
																								// the
																								// player
																								// has
																								// the
																								// permission
													S.set(name,
															".Github", args[2]);
													S.done(sender,
															"Github", args[2]);
													handle(name);
												}else{
													S.noP(sender);
												}

											} else {
												if (args[1]
														.equalsIgnoreCase("facebook")) { // Sets
																							// Facebook
													if (S
															.P(
																	sender,
																	"social.facebook.set")
															|| S
																	.P(
																			sender,
																			"social.all.perms")) { // If
																									// the
																									// player
																									// has
																									// the
																									// permission
														S
																.set(name,
																		".Facebook",
																		args[2]);
														S.done(
																sender, "Facebook",
																args[2]);
														handle(name);
													}else{
														S.noP(sender);
													}
												} else {
													// An ID type other than the five known ones ends
													// here, and nothing is written.
													S.invalid(sender); // Invalid
																					// command
												}
											}
										}
									}
								}
							}
						} else {
							if (args.length == 4) { // If there are 4 arguments
								// With four arguments the form is "set <player> <type> <value>".
								// The lookup runs before "set" is checked.
								Player target = Bukkit.getPlayer(args[1]); // Gets
																			// the
																			// Object
																			// for
																			// that
																			// player
								if (args[0].equalsIgnoreCase("set")) { // if
																		// they're
																		// setting
																		// another
																		// player's
																		// ID
									if (target != null) { // If the player is
															// online
										if (args[1].equalsIgnoreCase(target
												.getName())) { // If the given
																// name matches
																// the online
																// player's name
											String targetName = target.getName(); // Gets
																			// new
																			// name
																			// string
											if (S.P(sender,
													"social.set.other")
													|| S.P(
															sender,
															"social.all.perms")) { // if
																					// the
																					// player
																					// has
																					// the
																					// permission
												if (args[2].equalsIgnoreCase("skype")) { // sets
																							// skype
													S.set(targetName,
															".Skype", args[3]);
													handle(targetName);
													S.doneO(sender,
															targetName, "Skype",
															args[3]);
												} else {
													if (args[2]
															.equalsIgnoreCase("steam")) { // sets
																							// steam
														S
																.set(targetName,
																		".Steam",
																		args[3]);
														handle(targetName);
														S.doneO(
																sender, targetName,
																"Steam",
																args[3]);
													} else {
														if (args[2]
																.equalsIgnoreCase("youtube")) { // sets
																								// youtube
															S
																	.set(targetName,
																			".Youtube",
																			args[3]);
															handle(targetName);
															S
																	.doneO(sender,
																			targetName,
																			"Youtube",
																			args[3]);
														} else {
															if (args[2]
																	.equalsIgnoreCase("github")) { // sets
																									// github
																S
																		.set(targetName,
																				".Github",
																				args[3]);
																handle(targetName);
																S
																		.doneO(sender,
																				targetName,
																				"Github",
																				args[3]);
															} else {
																if (args[2]
																		.equalsIgnoreCase("facebook")) { // sets
																											// facebook
																	S
																			.set(targetName,
																					".Facebook",
																					args[3]);
																	handle(targetName);
																	S
																			.doneO(sender,
																					targetName,
																					"Facebook",
																					args[3]);
																} else {
																	S.invalid(sender); // Invalid command
																}
															}
														}
													}
												}
											}
										} else {
											// Bukkit.getPlayer can match on a name prefix. The
											// full typed name must equal the online name, ignoring
											// case, or the command lands here.
											S.nullPlayer(sender); // can't
																				// change
										}
									} else {
										// The target is offline, so no ID is written even if
										// config entries exist for that name.
										S.nullPlayer(sender); // can't
																			// change
									}
								}
							} else {
								// Five or more arguments.
								S.invalid(sender); // invalid
							}
						}
					}
				}
			}
		}
		// Every path returns false, including ones that completed an action.
		return false;
	}

	/**
	*Sets the player's valid status to true if it has data
	*/
	private static void handle(String name) {
		// The flag is stored as the string "true" under the lowercase ".valid" key.
		if (S.check(name, ".Skype") != null || S.check(name, ".Steam") != null
				|| S.check(name, ".Youtube") != null || S.check(name, ".Github") != null
				|| S.check(name, ".Facebook") != null) { // checks if theres any ID data
			S.set(name, ".valid", "true"); // Sets the status to true
		}
	}
}
