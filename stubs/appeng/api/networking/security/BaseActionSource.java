// Stand-in for Applied Energistics 2 (host): who acts on a storage.
package appeng.api.networking.security;

public class BaseActionSource {
}
