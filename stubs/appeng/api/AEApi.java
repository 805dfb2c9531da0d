// Stand-in for Applied Energistics 2 (host): the API's entry point.
package appeng.api;

import appeng.api.storage.IStorageHelper;

public class AEApi {
    private static final AEApi INSTANCE = new AEApi();
    private final IStorageHelper storage = new IStorageHelper() {
    };

    public static AEApi instance() {
        return INSTANCE;
    }

    public IStorageHelper storage() {
        return storage;
    }
}
