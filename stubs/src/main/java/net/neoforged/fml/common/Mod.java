// Stand-in for NeoForge.
package net.neoforged.fml.common;
import net.neoforged.api.distmarker.*;
public @interface Mod {
	String value();
	Dist[] dist() default { Dist.CLIENT, Dist.DEDICATED_SERVER };
}
