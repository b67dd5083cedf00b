// Stand-in for NeoForge.
package net.neoforged.neoforge.data.event;
import net.minecraft.data.*;
import net.neoforged.neoforge.common.data.*;
public class GatherDataEvent extends net.neoforged.bus.api.Event implements net.neoforged.fml.event.IModBusEvent {
	private DataGenerator generator;
	private ExistingFileHelper helper;
	private boolean client;
	public GatherDataEvent(DataGenerator g, ExistingFileHelper h, boolean c) { generator = g; helper = h; client = c; }
	public DataGenerator getGenerator() { return generator; }
	public ExistingFileHelper getExistingFileHelper() { return helper; }
	public boolean includeClient() { return client; }
}
