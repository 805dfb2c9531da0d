// Stand-in for Applied Energistics 2 (host): the host of an ME interface.
package appeng.helpers;

import appeng.api.networking.IGridHost;

public interface IInterfaceHost extends IGridHost {
}
