package app.databinding;

import android.content.Context;
import android.util.SparseArray;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

/**
 * Fragment 切换工具类 - 通过attach/detach在多个Tab之间切换Fragment
 * 每个Tab的Fragment只在首次选中时创建，之后复用
 *
 * 功能特性：
 * - 复用Fragment实例
 * - 支持Fragment的attach/detach操作
 * - 提供Tab切换监听器
 * - 支持重复选择Tab的处理
 */
public class FragmentSwitcher<T> {
    public final SparseArray<Tab<T>> tabs = new SparseArray<>(); // Tab集合

    public final Context context; // 上下文
    public final FragmentManager fragmentManager; // Fragment管理器
    public final int containerId; // 容器ID
    public final OnTabChangedListener<T> listener; // Tab切换监听器

    public Tab<T> current; // 当前选中的Tab

    /**
     * 构造函数
     * @param context 上下文
     * @param containerId 容器ID
     * @param fragmentManager Fragment管理器
     * @param listener Tab切换监听器
     */
    public FragmentSwitcher(Context context, int containerId, FragmentManager fragmentManager,
                     OnTabChangedListener<T> listener) {
        this.context = context;
        this.containerId = containerId;
        this.fragmentManager = fragmentManager;
        this.listener = listener;
    }

    /**
     * 切换到指定Tab
     * @param tab 要切换到的Tab
     */
    private void switchTo(Tab<T> tab) {
        // Selecting the tab that is already current only calls onReselected. No transaction is
        // committed and the listener is not notified.
        Tab<T> previousTab = null;
        if (this.current != null) {
            previousTab = this.current;
            if (this.current == tab) {
                onReselected(tab);
                return;
            }
        }
        // current is updated before the transaction runs, and previousTab still holds the old tab
        // so its fragment can be detached.
        this.current = tab;
        performSwitch(tab, previousTab);
    }

    /**
     * 执行Fragment切换操作
     * @param newTab 新的Tab
     * @param oldTab 旧的Tab
     */
    private void performSwitch(Tab<T> newTab, Tab<T> oldTab) {
        // 开始Fragment事务
        FragmentTransaction transaction = this.fragmentManager.beginTransaction();

        // 处理旧Fragment - 使用detach，之后可重新attach
        if (oldTab != null && Tab.getFragment(oldTab) != null) {
            // detach removes the fragment's view but keeps the instance and its state in the
            // manager, so a later attach reuses it.
            transaction.detach(Tab.getFragment(oldTab));
        }

        // 处理新Fragment
        if (newTab != null) {
            if (Tab.getFragment(newTab) == null) {
                // 如果Fragment不存在，创建新的
                Fragment fragment = Fragment.instantiate(this.context, newTab.tabClass.getName(), null);
                Tab.setFragment(newTab, fragment);
                // The fragment is tagged with its class name, so two tabs that share a class add
                // fragments under the same tag.
                transaction.add(this.containerId, fragment, newTab.tabClass.getName());
            } else {
                // 如果Fragment已存在，直接attach
                transaction.attach(Tab.getFragment(newTab));
            }
        }

        // 提交事务
        transaction.commit();
        // commit() only schedules the transaction, so the listener can run before the new fragment
        // is attached.
        notifyListener(newTab, oldTab);
    }

    /**
     * 添加Tab构建器方法，支持链式调用
     * @param id Tab的ID
     * @param tab Tab对象
     * @return 当前FragmentSwitcher实例，支持链式调用
     */
    public FragmentSwitcher<T> addTab(int id, Tab<T> tab) {
        // Adding a tab with an id that is already used replaces the earlier tab.
        this.tabs.put(id, tab);
        return this;
    }

    /**
     * 获取当前选中的Tab
     * @return 当前Tab
     */
    public Tab<T> getCurrentTab() {
        return this.current;
    }

    /**
     * 根据ID选择Tab
     * @param id Tab的ID
     * @return 是否成功选择Tab
     */
    public boolean selectTab(int id) {
        // An unknown id leaves the current tab unchanged and returns false.
        Tab<T> tab = this.tabs.get(id);
        if (tab != null) {
            switchTo(tab);
            return true;
        }
        return false;
    }

    /**
     * 通知监听器Tab切换事件
     * @param newTab 新的Tab
     * @param oldTab 旧的Tab
     */
    private void notifyListener(Tab<T> newTab, Tab<T> oldTab) {
        if (this.listener != null) {
            this.listener.onTabChanged(newTab, oldTab);
        }
    }

    /**
     * 重复选择同一个Tab时的处理，目前不做任何操作
     * @param tab 重复选择的Tab
     */
    private void onReselected(Tab<T> tab) {
    }

    /**
     * Tab数据类
     * @param <T> Tab数据类型
     */
    public static class Tab<T> {
        public Class<?> tabClass; // Tab对应的类
        public T data; // Tab的数据
        public Fragment fragment; // Tab对应的Fragment实例

        /**
         * 构造函数
         * @param tabClass Tab对应的类
         * @param data Tab的数据
         */
        public Tab(Class<?> tabClass, T data) {
            this.tabClass = tabClass;
            this.data = data;
        }

        /**
         * 获取Fragment实例
         * @param tab Tab对象
         * @return Fragment实例
         */
        public static Fragment getFragment(Tab tab) {
            return tab.fragment;
        }

        /**
         * 设置Fragment实例
         * @param tab Tab对象
         * @param fragment Fragment实例
         * @return 设置的Fragment实例
         */
        public static Fragment setFragment(Tab tab, Fragment fragment) {
            tab.fragment = fragment;
            return fragment;
        }
    }

    /**
     * Tab切换监听器接口
     * @param <T> Tab数据类型
     */
    public interface OnTabChangedListener<T> {
        /**
         * Tab切换回调
         * @param newTab 新的Tab
         * @param oldTab 旧的Tab
         */
        void onTabChanged(Tab<T> newTab, Tab<T> oldTab);
    }
}
