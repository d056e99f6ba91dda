/*
 * Feeds player actions as text lines to Server and checks each reply, which lists messages, the
 * held item's lore, world and position. JUnit builds a new instance per test, giving each test its
 * own folder and server.
 */
package me.velrador.End;

import static org.junit.Assert.*;

import java.io.File;
import java.io.FileWriter;

import org.bukkit.Server;
import org.junit.Test;

public class MainTest{
	
	private File dir = new File("target/"+System.nanoTime());
	
	private Server s;
	
	public MainTest() throws Exception{
		s = new Server(dir);
		new FileWriter(new File(dir, "End/config.yml"), true).append("x: 7").close();
	}
	
	private String craft(String block){
		// Eyes of ender go in the corners and the given block on the edges and centre.
		return s.line("a craft "+"% * % * * * % * %".replace("%", "EYE_OF_ENDER").replace("*", block));
	}
	
	@Test
	public void configIsKeptAndReloaded() throws Exception{
		assertTrue(s.line("console /ep").contains("Ender PassCommands:"));
		assertTrue(s.line("a /ep reload").startsWith("a: /ep [reload]"));
		s.line("console /ep reload");
		assertEquals(7, ((Main)s.plugin).c.getInt("x"));
		// A second Server on the same folder must also read the appended value.
		assertEquals(7, ((Main)new Server(dir).plugin).c.getInt("x"));
	}
	
	@Test
	public void craftingFollowsBlock(){
		String[] blocks = "COAL IRON GOLD DIAMOND EMERALD".split(" ");
		for(int i=0;i<5;i++)
			assertTrue(craft(blocks[i]+"_BLOCK").contains(" "+(i+1)+"]"));
		s.plugin.onDisable();
		// With no match the emerald item stays in hand, so this passes only if coal no longer
		// crafts after onDisable.
		assertTrue(craft("COAL_BLOCK").contains(" 5]"));
	}
	
	@Test
	public void passTeleportsOnce(){
		s.line("a click");
		craft("IRON_BLOCK");
		// Iron gives 2 uses, and this click spends one, leaving 1.
		assertEquals("a: [EP] Whoosh!\na holds [Uses:, 1] in world_the_end 100.0 50.0 -20.0", s.line("a click"));
		s.line("a tp world");
		assertTrue(s.line("a tp world_the_end").contains("Denied.\na holds [Uses:, 1] in world "));
		s.line("a click");
		assertTrue(s.line("a tp world_the_end").endsWith("nothing in world_the_end 0.0 64.0 0.0"));
	}
	
	@Test
	public void onlyDropperPicksUp(){
		craft("COAL_BLOCK");
		s.line("a drop");
		s.line("b pickup");
		assertTrue(s.line("a pickup").contains(" 1]"));
	}
}
