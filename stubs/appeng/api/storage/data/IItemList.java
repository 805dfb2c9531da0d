// Stand-in for Applied Energistics 2 (host): a list of stacks that adds the sizes of stacks of one type.
package appeng.api.storage.data;

public interface IItemList<T extends IAEStack> extends Iterable<T> {
    void add(T stack);

    T findPrecise(T stack);

    boolean isEmpty();

    void clear();
}
