// Stand-in for Applied Energistics 2 (host): an ME interface's logic, not rebuilt.
package appeng.helpers;

public class DualityInterface {
}
