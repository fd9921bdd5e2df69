// Stand-in for Forge 40 (not Forge's code): a capability, one per type name, registered once RegisterCapabilitiesEvent names its type.
package net.minecraftforge.common.capabilities;

public class Capability<T> {
	boolean registered;

	public boolean isRegistered() {
		return registered;
	}
}
