/*
 * Tests a Bukkit plugin's helpers. They check that plugin.yml names Main, and that Config creates,
 * saves, reloads and deletes a YAML file under the mocked world container. They also check that
 * Chat converts only known & codes, and that ActionBar sends a chat packet whose serialized form
 * carries the coloured text and type byte 2.
 */
package io.github.eldarel.spaceconfigs;

import static org.junit.Assert.*;
import static org.mockito.Mockito.*;

import io.github.eldarel.spaceconfigs.Utils.*;
import io.netty.buffer.Unpooled;
import java.io.File;
import net.minecraft.server.v1_8_R3.*;
import org.bukkit.*;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.*;
import org.junit.rules.TemporaryFolder;
import org.mockito.*;

public class SpaceConfigsTest {
	/**
	 * A fresh temporary folder for each test stands in as the server's world container, so Config
	 * files land inside it.
	 */
	@Rule
	public TemporaryFolder world = new TemporaryFolder();

	@Test
	public void pluginYmlNamesMain() throws Exception {
		PluginDescriptionFile pdf = new PluginDescriptionFile(getClass().getResourceAsStream("/plugin.yml"));
		assertEquals(Main.class.getName(), pdf.getMain());
	}

	@Test
	public void configCreatesSavesReloadsAndDeletes() {
		// Deep stubs let the getServer().getWorldContainer() chain be stubbed in one call.
		Main plugin = mock(Main.class, RETURNS_DEEP_STUBS);
		when(plugin.getServer().getWorldContainer()).thenReturn(world.getRoot());
		// The static stub lasts only inside this block, so every Config must be built here.
		try (MockedStatic<JavaPlugin> js = mockStatic(JavaPlugin.class)) {
			js.when(() -> JavaPlugin.getPlugin(Main.class)).thenReturn(plugin);
			Config config = new Config("data.yml", "Other");
			File file = new File(world.getRoot(), "plugins/Other/data.yml");
			assertTrue(file.isFile());
			config.getConfig().set("a.b", 5);
			config.saveConfig();
			// A second Config reading the same file shows that saveConfig wrote to disk.
			assertEquals(5, new Config("data.yml", "Other").getConfig().getInt("a.b"));
			config.delete();
			assertFalse(file.exists());
		}
	}

	@Test
	public void chatTranslatesOnlyKnownCodes() {
		// "&a" becomes the section sign plus "a", while "&z" stays unchanged.
		assertEquals("\u00a7aHi &z", Chat.addColor("&aHi &z"));
	}

	@Test
	public void actionBarSendsEscapedColouredTextAsType2() throws Exception {
		Bukkit.setServer(mock(Server.class, RETURNS_DEEP_STUBS));
		CraftPlayer player = mock(CraftPlayer.class);
		EntityPlayer handle = mock(EntityPlayer.class);
		handle.playerConnection = mock(PlayerConnection.class);
		when(player.getHandle()).thenReturn(handle);
		new ActionBar().sendAction(player, "&eSay \"hi\" \\o/");
		ArgumentCaptor<PacketPlayOutChat> sent = ArgumentCaptor.forClass(PacketPlayOutChat.class);
		verify(handle.playerConnection).sendPacket(sent.capture());
		PacketDataSerializer data = new PacketDataSerializer(Unpooled.buffer());
		// Writes the packet in wire order, so the component is read first and the position byte
		// after it.
		sent.getValue().b(data);
		assertEquals("\u00a7eSay \"hi\" \\o/", data.d().getText());
		assertEquals(2, data.readByte());
	}
}
