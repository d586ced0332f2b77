/*
 * Base RecyclerView adapter that holds a list of items, inflates one row layout per holder and
 * fills ordinary rows by calling the subclass's convert with the item at that row's position.
 * onCreateViewHolder takes the context and inflater from the parent before any holder is built.
 * Each default-type holder gets click and long-click listeners that report the row's current
 * position. Holders are built by reflection from the BaseViewHolder type argument found on the
 * subclass's generic superclass chain, with plain BaseViewHolder as the fallback. Four special
 * view types get a full row span in grid and staggered-grid layouts.
 */
package com.zalledex.ssbqjlb.base.recyclerviewbase;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;

import app.recycler.status.LoadStateBinder;

public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter {


    /**
     * inflater and context stay null until the first onCreateViewHolder call, so
     * onCreateDefViewHolder and getItemView depend on that call having run.
     */
    public LayoutInflater inflater;
    public   Context context;
    /**
     * The constructor stores the caller's list object itself. Outside changes to that list show up
     * in the rows, but they need a notify call to be redrawn.
     */
    public List<T> data;
    public LoadStateBinder loadStateBinder = new LoadStateBinder();
    /**
     * Row layout inflated for default-type holders by onCreateDefViewHolder.
     */
    private int layoutResId;
    private OnItemClickListener onItemClickListener;

    /** Called with the adapter, the clicked row's view and its position. */
    public interface OnItemClickListener {
        void onItemClick(BaseQuickAdapter adapter, View view, int position);
    }

    public BaseQuickAdapter() {
        this(0, null);
    }

    public BaseQuickAdapter(int layoutResId, List<T> data) {
        this.layoutResId = layoutResId;
        // A null list becomes a new empty ArrayList, so getItemCount and setList never see null.
        this.data = data == null ? new ArrayList<T>() : data;
    }

    /** Shows item in the row of helper. */
    protected abstract void convert(K helper, T item);

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public OnItemClickListener getOnItemClickListener() {
        return onItemClickListener;
    }

    /** Shows list in place of the current items. */
    public void setList(Collection<? extends T> list) {
        // When list is the same object as data, clearing first would empty both, so the copy is
        // skipped and only the notify runs.
        if (list != data) {
            data.clear();
            // A null list leaves the adapter empty: setList(null) clears the rows and redraws.
            if (list != null) {
                data.addAll(list);
            }
        }
        notifyDataSetChanged();
    }

    public K onCreateDefViewHolder(ViewGroup parent, int viewType) {
        return createBaseViewHolder(inflater.inflate(layoutResId, parent, false));
    }

    /**
     * Resolves the holder class and builds it around view. Example: for MyAdapter extends
     * BaseQuickAdapter<Note, NoteHolder>, the first level's type arguments are Note and
     * NoteHolder, and NoteHolder is picked because it is a BaseViewHolder.
     */
    public K createBaseViewHolder(View view) {
        Class temp = getClass();
        Class holderClass = null;
        // Walk up the class hierarchy to find the BaseViewHolder type argument
        while (holderClass == null && temp != null) {
            Type type = temp.getGenericSuperclass();
            if (type instanceof ParameterizedType) {
                Type[] types = ((ParameterizedType) type).getActualTypeArguments();
                for (Type typeArgument : types) {
                    // Only plain Class arguments are tested; a type variable or a parameterized
                    // argument is skipped, and the loop climbs to the next superclass.
                    if (typeArgument instanceof Class) {
                        Class tempClass = (Class) typeArgument;
                        if (BaseViewHolder.class.isAssignableFrom(tempClass)) {
                            holderClass = tempClass;
                            break;
                        }
                    }
                }
            }
            temp = temp.getSuperclass();
        }
        K holder = null;
        try {
            String modifiers = Modifier.toString(holderClass.getModifiers());
            // A non-static nested class needs its enclosing instance as a first constructor
            // argument. The lookup expects that enclosing type to be exactly this adapter's
            // runtime class; if it is not, NoSuchMethodException leads to the fallback below.
            if (holderClass.getName().contains("$") && !modifiers.contains("static")) {
                Constructor constructor = holderClass.getDeclaredConstructor(new Class[]{getClass(), View.class});
                holder = (K) constructor.newInstance(this ,view);
            }else {
                Constructor constructor = holderClass.getDeclaredConstructor(new Class[]{View.class});
                holder = (K) constructor.newInstance(view);
            }
        }catch (NoSuchMethodException e){
            e.printStackTrace();
        }catch (IllegalAccessException e1){
            e1.printStackTrace();
        }catch (InstantiationException e2){
            e2.printStackTrace();
        }catch (InvocationTargetException e3){
            e3.printStackTrace();
        }
        return  holder==null ? (K)new BaseViewHolder(view) : holder;
    }

    public  View getItemView(int layoutResId, ViewGroup parent) {
        return inflater.inflate(layoutResId, parent, false);
    }
    /**
     * The item comes from holder.getLayoutPosition(), not from the position argument. Type 0 and
     * unknown types call convert, while the empty, header and footer types bind nothing.
     */
    public void onBindViewHolder(K viewHolder, int position) {
        int viewType = viewHolder.getItemViewType();
        switch (viewType) {
            case 0:
                convert(viewHolder, data.get(viewHolder.getLayoutPosition()));
                break;
            case EMPTY_VIEW:
                break;
            case HEADER_VIEW:
                break;
            case LOADING_VIEW:
                throw null;
            case FOOTER_VIEW:
                break;
            default:
                convert(viewHolder, data.get(viewHolder.getLayoutPosition()));
                break;

        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Entry point from RecyclerView's untyped callback; it casts to K and uses the typed
        // overload above.
        onBindViewHolder((K) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Context and inflater are refreshed from the parent on every create, before
        // onCreateDefViewHolder uses the inflater.
        this.context = parent.getContext();
        this.inflater = LayoutInflater.from(context);

        K baseViewHolder = null;

        switch (viewType) {
            case EMPTY_VIEW:

                baseViewHolder = createBaseViewHolder(null);
                break;
            case HEADER_VIEW:

                baseViewHolder = createBaseViewHolder(null);
                break;
            case LOADING_VIEW:
                throw null;
            case FOOTER_VIEW:
                baseViewHolder = createBaseViewHolder(null);
                break;
            default:
                baseViewHolder = onCreateDefViewHolder(parent, viewType);
                if (baseViewHolder != null) {
                    final K holder = baseViewHolder;
                    final View view = holder.rootView;
                    if (view != null) {
                        view.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                // The position is read when the click happens, so it stays correct
                                // after rows move or are removed.
                                setOnItemClick(view, holder.getLayoutPosition() );
                            }
                        });

                        view.setOnLongClickListener(new View.OnLongClickListener() {
                            @Override
                            public boolean onLongClick(View v) {
                                // The result of setOnItemLongClick decides whether the long click
                                // is consumed. The base version returns false, so the event passes
                                // on.
                                return setOnItemLongClick(view, holder.getLayoutPosition() );
                            }
                        });
                    }
                }
                break;
        }


        // Throws NullPointerException if no holder was produced, instead of handing null to
        // RecyclerView.
        Objects.requireNonNull(baseViewHolder);
        return baseViewHolder;
    }


    @Override
    public long getItemId(int position) {
        // The id is the position itself, so an item's id changes when it moves.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Any non-negative position gives type 0; only a negative position gives HEADER_VIEW.
        if (position >=0 ){
            return 0;
        }
        return HEADER_VIEW;

    }
    /**
     * Does nothing when no listener is set.
     */
    public void setOnItemClick(View v, int position) {
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(this, v, position);
        }
    }

    public boolean setOnItemLongClick(View v, int position) {
        return false;
    }

    /**
     * Only StaggeredGridLayoutManager params are changed; other layout params are left as they
     * are.
     */
    public void setFullSpan(RecyclerView.ViewHolder holder) {
        if (holder.itemView
                .getLayoutParams() instanceof StaggeredGridLayoutManager.LayoutParams) {
            StaggeredGridLayoutManager.LayoutParams params = (StaggeredGridLayoutManager.LayoutParams) holder.itemView
                    .getLayoutParams();
            params.setFullSpan(true);
        }
    }

    @Override
    public int getItemCount() {
        // The count is exactly the data size, with no extra rows added for header, footer or empty
        // views.
        return data.size();
    }

    /**
     * Special view types, kept distinct from 0, the type of ordinary rows.
     */
    private static final int EMPTY_VIEW = 1365;
    private static final int HEADER_VIEW = 0x00000111;
    private static final int LOADING_VIEW = 0x00000222;
    private static final int FOOTER_VIEW = 0x00000333;
    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow((K) holder);
        int type = holder.getItemViewType();
        // Checked on attach because a staggered grid reads the full-span flag from the view's
        // layout params.
        if (type == EMPTY_VIEW || type == HEADER_VIEW || type == LOADING_VIEW || type == FOOTER_VIEW) {
            setFullSpan(holder);
        }
    }
    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        // Special types take the whole span count and others take one cell. With 3 spans, a header
        // fills 3 cells and an item fills 1. Any span lookup already set on the manager is
        // replaced.
        if (manager instanceof GridLayoutManager) {
            final GridLayoutManager gridManager = ((GridLayoutManager) manager);
            gridManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    int type = getItemViewType(position);
                    return (type == EMPTY_VIEW
                            || type == HEADER_VIEW
                            || type == LOADING_VIEW
                            || type == FOOTER_VIEW) ? gridManager.getSpanCount() : 1;
                }
            });
        }
    }
}
