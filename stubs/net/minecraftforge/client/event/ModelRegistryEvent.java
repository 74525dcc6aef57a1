// Stand-in for Forge's ModelRegistryEvent: posted on the client when item models are bound.
package net.minecraftforge.client.event;

public class ModelRegistryEvent {
}
