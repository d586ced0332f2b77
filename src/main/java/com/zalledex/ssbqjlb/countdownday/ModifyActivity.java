/*
 * Shows one record passed in the "bean" extra, with its day count and target date, and offers
 * confirm, cancel, delete and edit. Confirm stores the record's id in AppState.topItemId and posts
 * an empty ItemRecord on the EventBus before closing. Delete first shows an inline confirmation
 * layout. Its confirm removes the record on an io thread, and the callback then shows a toast and
 * posts the deleted record on the EventBus. Edit opens AddNewActivity with the record and its
 * settings as extras.
 */
package com.zalledex.ssbqjlb.countdownday;

import android.content.Intent;
import android.view.View;


import com.svkj.basemvvm.base.BaseViewModel;
import com.svkj.basemvvm.base.MvvmActivity;
import com.zalledex.ssbqjlb.R;
import com.zalledex.ssbqjlb.countdownday.dao.ThingsDataBase;
import com.zalledex.ssbqjlb.databinding.StickerSdkActivityModifyBinding;

import app.sticker.core.callback.ItemStore;
import sticker.model.ItemRecord;
import app.store.types.DeleteEmitter;
import app.store.types.DeleteObserver;
import app.sticker.core.data.dao.ItemDao;
import lib.sticker.app.AppState;
import lib.util.ToastUtils;

import org.greenrobot.eventbus.EventBus;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class ModifyActivity extends MvvmActivity<StickerSdkActivityModifyBinding, BaseViewModel> {

    /**
     * Null unless a "bean" extra is present. Confirm and delete both depend on it.
     */
    public ItemRecord event;
    /**
     * Taken from the "time" extra rather than from the record, and used only for the "还有" label.
     */
    public long eventTime;
    @Override
    public int getLayoutId() {
        return R.layout.sticker_sdk_activity_modify;
    }

    @Override
    public int getViewModelType() {
        return 1;
    }

    @Override
    public void initData() {

    }

    @Override
    public BaseViewModel createViewModel() {
        return obtainViewModel(BaseViewModel.class);
    }

    @Override
    public void initView() {
        Intent intent  = getIntent();
        if(intent != null){
            // Shown as given, since this screen does not compute the count. It defaults to 0.
            int day = intent.getIntExtra("daynumber",0);
            Serializable serializable = intent.getSerializableExtra("bean");
            if(serializable != null) {
                event = (ItemRecord) serializable;
                // Uses the default locale and a dashed pattern, unlike the 年月日 format used by the
                // edit form.
                SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());//设置日期格式
                String date = df.format(new Date(event.eventTime));
                binding.tvEventName.setText("" + event.eventName);
                binding.tvDayNumber.setText(day+"");
                binding.tvTargetDate.setText("目标日:" + date);
                eventTime = intent.getLongExtra("time",0);
                long currentTime = System.currentTimeMillis();
                // Only a future time changes the label, and otherwise the layout's own text stays.
                // A missing extra gives 0, which is never in the future.
                if(currentTime < eventTime){
                    binding.tvDayLabel.setText("还有");
                }
            }

        }
        //点击确定
        binding.btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Requires event from the "bean" extra. Without it this line throws before
                // anything is posted.
                AppState.topItemId = event.id;//点击保存过的话，就给有值
                // A fresh ItemRecord with default fields, not the record shown. After a delete,
                // the deleted record is posted instead.
                EventBus.getDefault().post(new ItemRecord());
                finish();
            }
        });
        //点击取消
        binding.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Each tap sets both dialog listeners again, replacing the previous ones, so each button
        // keeps one handler.
        binding.btnDelete.setOnClickListener(view -> {
            binding.layoutDeleteDialog.setVisibility(View.VISIBLE);
            // 给取消按钮添加点击事件
            binding.btnDialogCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    binding.layoutDeleteDialog.setVisibility(View.INVISIBLE);
                }
            });
            // 给删除按钮添加点击事件
            binding.btnDialogConfirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ThingsDataBase db = ThingsDataBase.get(ModifyActivity.this);
                    // Captured so the completion callback posts the exact record that was deleted.
                    ItemRecord record = event;
                    ItemDao dao = db.recordDao();
                    // Only delete reacts. The other three callbacks are left empty.
                    ItemStore store = new ItemStore() {
                        @Override
                        public void delete(int count) {
                            ToastUtils.showToast(ModifyActivity.this, "删除数据成功！");
                            EventBus.getDefault().post(record);
                        }

                        @Override
                        public void query(List<ItemRecord> records) {

                        }

                        @Override
                        public void insert(long recordId) {

                        }

                        @Override
                        public void update() {

                        }
                    };
                    // The toast and the list's refresh in store.delete run when the delete completes,
                    // which can be after finish below.
                    if (dao != null) {
                        // 在后台线程删除记录，结果回到主线程
                        Observable.create(new DeleteEmitter(dao, record)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new DeleteObserver(store));
                    }
                    //隐藏弹出界面
                    binding.layoutDeleteDialog.setVisibility(View.INVISIBLE);
                    finish();

                }

            });
        });

        //点击编辑
        binding.btnEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The record's type, repeat, notify and pin go along, so the form shows and keeps them.
                Intent i = new Intent(ModifyActivity.this, AddNewActivity.class);
                // Without a record the form opens empty, in its new-event mode.
                if (event != null) {
                    i.putExtra("bean", event);
                    i.putExtra("classify", event.classify);
                    i.putExtra("restart", event.repeatIndex);
                    i.putExtra("look", event.notifyEnabled);
                    i.putExtra("top", event.topEnabled);
                }
                // This screen stays open beneath the form, and the form's save moves on to
                // MainActivity.
                startActivity(i);
            }
        });

    }

    /**
     * These lifecycle overrides only call super.
     */
    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
