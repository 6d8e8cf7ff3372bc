// Stand-in for Minecraft's MutableComponent, not the game's code.
package net.minecraft.network.chat;

public interface MutableComponent extends Component {
}
