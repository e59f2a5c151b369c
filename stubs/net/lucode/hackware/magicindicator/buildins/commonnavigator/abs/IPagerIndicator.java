// Stand-in for MagicIndicator's IPagerIndicator (the line under the selected tab).
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IPagerIndicator {
}
