/*
 * Shows a form that either creates a countdown event or edits the record passed in the "bean"
 * extra, and writes the result to the ThingsDataBase record table on save. initView reads the
 * extras, seeds the selection fields and the highlights, then wires every control. The two
 * TextView groups share the activity's onClick, which keeps one highlighted view per group and
 * stores its index in selectedClassify or selectedRepeat. The notify and pin icons toggle
 * notifyEnabled and pinEnabled. On save, those four fields and the typed name go either into a new
 * ItemRecord that is inserted or into the existing record, which is updated on an io thread, and
 * then MainActivity is started.
 */
package com.zalledex.ssbqjlb.countdownday;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;


import com.svkj.basemvvm.base.BaseViewModel;
import com.svkj.basemvvm.base.MvvmActivity;
import com.zalledex.ssbqjlb.R;
import com.zalledex.ssbqjlb.countdownday.dao.ThingsDataBase;
import com.zalledex.ssbqjlb.databinding.StickerSdkActivityAddnewBinding;
import com.zalledex.ssbqjlb.ui.MainActivity;

import sticker.model.ItemRecord;
import app.store.types.UpdateCompletionObserver;
import app.store.types.UpdateEmitter;
import app.sticker.core.things.DateClickListener;
import app.sticker.core.things.RecordInsertCallback;
import app.sticker.core.things.UpdateCallback;
import app.sticker.core.data.dao.ItemDao;
import lib.tools.base.utils.AppUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;

public class AddNewActivity extends MvvmActivity<StickerSdkActivityAddnewBinding, BaseViewModel> implements View.OnClickListener {

    /**
     * Filled in initView in the order life, work, birth, love, so a view's position here is the
     * value stored as classify.
     */
    public TextView[] classifyViews;//事件类型
    /**
     * Filled in the order year, month, week, day, none, so positions 0..4 are the stored
     * repeatIndex values.
     */
    public TextView[] repeatViews;//计划重复
    /**
     * Read from the "classify" extra and used only to seed selectedClassify and the first
     * highlight when editing.
     */
    public int classifyIndex;//事件类型index
    public int repeatIndex;//计划重复index
    /**
     * Copied into a new record's eventTime on save. An edit ignores it and parses the date text
     * shown in tvDate instead.
     */
    public long eventTime = 0;//新建事件的时间
    /**
     * Non-null only when a "bean" extra was passed, and that decides whether save inserts or
     * updates.
     */
    public ItemRecord event = null;
    public boolean lookEnabled;//事件是否可见
    /**
     * This is the value written on save. It starts true for a new event and is replaced by
     * lookEnabled when editing.
     */
    public boolean notifyEnabled=true;//事件是否通知
    public boolean topEnabled;//事件是否置顶
    public boolean pinEnabled=false;
    /**
     * The default 0 matches the life and year highlights set for a new event.
     */
    public int selectedClassify=0;
    public int selectedRepeat=0;
    public ItemDao thingsDao;
    /**
     * Parses the tvDate text when an edit is saved, so this pattern must match the one used to
     * display the date.
     */
    public SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy年MM月dd日");

    @Override
    public int getLayoutId() {
        return R.layout.sticker_sdk_activity_addnew;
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
    @SuppressLint("WrongViewCast")
    public void initView() {
        TextView lifeView = findViewById(R.id.tv_c_life);
        TextView workView = findViewById(R.id.tv_c_work);
        TextView birthView = findViewById(R.id.tv_c_birth);
        TextView loveView = findViewById(R.id.tv_c_love);

        TextView yearView = findViewById(R.id.tv_r_year);
        TextView monthView = findViewById(R.id.tv_r_month);
        TextView weekView = findViewById(R.id.tv_r_week);
        TextView dayView = findViewById(R.id.tv_r_day);
        TextView noView = findViewById(R.id.tv_r_no);
        //获取传递过来的intent
        Intent intent = getIntent();
        //事件类型
        classifyIndex = intent.getIntExtra("classify", 0);
        //事件重复类型
        repeatIndex = intent.getIntExtra("restart", 0);
        //事件是否可见
        lookEnabled = intent.getBooleanExtra("look", true);
        intent.getLongExtra("time", 0);
        //事件是否置顶
        topEnabled = intent.getBooleanExtra("top", false);
        intent.getStringExtra("things");
        intent.getIntExtra("position", 0);
        // A Serializable that is not an ItemRecord would fail this cast.
        Serializable serializable = intent.getSerializableExtra("bean");
        if (serializable != null) {
            event = (ItemRecord) serializable;
        }
        //设置默认
        if (event == null) {
            lifeView.setBackgroundResource(R.drawable.shape_classify_clickbg);
            yearView.setBackgroundResource(R.drawable.shape_classify_clickbg);
        } else {
            // In edit mode the title, date and name come from the record itself, and the other
            // settings come from the extras.
            binding.tvTitle.setText("修改事件");
            SimpleDateFormat df = new SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA);//设置日期格式
            String date = df.format(new Date(event.eventTime));
            binding.tvDate.setText(date + "");
            binding.etEventName.setText(event.eventName);
            // The record's values, passed as extras, are what a save keeps unless they are tapped.
            selectedClassify = classifyIndex;
            selectedRepeat = repeatIndex;
            notifyEnabled = lookEnabled;
            pinEnabled = topEnabled;
            // The highlight comes from the "classify" and "restart" extras. A value outside 0..3
            // or 0..4 leaves that group with nothing highlighted.
            switch (classifyIndex) {
                case 0:
                    lifeView.setBackgroundResource(R.drawable.shape_classify_clickbg);
                    break;
                case 1:
                    workView.setBackgroundResource(R.drawable.shape_classify_clickbg);
                    break;
                case 2:
                    birthView.setBackgroundResource(R.drawable.shape_classify_clickbg);
                    break;
                case 3:
                    loveView.setBackgroundResource(R.drawable.shape_classify_clickbg);
                    break;
            }
            //计划重复
            switch (repeatIndex) {
                case 0:
                    yearView.setBackgroundResource(R.drawable.shape_classify_clickbg);
                    break;
                case 1:
                    monthView.setBackgroundResource(R.drawable.shape_classify_clickbg);
                    break;
                case 2:
                    weekView.setBackgroundResource(R.drawable.shape_classify_clickbg);
                    break;
                case 3:
                    dayView.setBackgroundResource(R.drawable.shape_classify_clickbg);
                    break;
                case 4:
                    noView.setBackgroundResource(R.drawable.shape_classify_clickbg);
                    break;
            }
            //设置通知
            if (lookEnabled) {
                binding.ivNotify.setImageResource(R.drawable.new_click);
            } else {
                binding.ivNotify.setImageResource(R.drawable.new_normal);
            }
            //设置置顶
            if (!topEnabled) {
                binding.ivTop.setImageResource(R.drawable.new_normal);
            } else {
                binding.ivTop.setImageResource(R.drawable.new_click);
            }
        }
        //设置类型点击事件
        repeatViews = new TextView[]{yearView, monthView, weekView, dayView, noView};
        classifyViews = new TextView[]{lifeView, workView, birthView, loveView};
        // Both groups share onClick below, which tells them apart by membership in these arrays.
        // The arrays are filled before any listener is set.
        for (TextView textView : classifyViews) {
            textView.setOnClickListener(this);
        }

        for (TextView textView : repeatViews) {
            textView.setOnClickListener(this);
        }

        //点击返回
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        //点击确定保存
        binding.btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The dao is fetched on each save, and the update branch skips its write when the
                // dao is null.
                thingsDao = ThingsDataBase.get(AddNewActivity.this).recordDao();
                // The name is trimmed, so " Trip " is stored as "Trip". An empty name is not
                // rejected here.
                String eventName = binding.etEventName.getText().toString().trim();
                ItemRecord record = new ItemRecord();
                record.eventTime = eventTime;
                record.eventName = eventName;
                record.classify = selectedClassify;//设置类型
                record.repeatIndex = selectedRepeat;
                record.notifyEnabled = notifyEnabled;
                record.topEnabled = pinEnabled;
                // Only the edit branch uses this value.
                long time = 0;
                // When no record was passed in, the new ItemRecord built above is inserted.
                // Otherwise that object goes unused and the passed record is updated instead.
                if(event == null){
                    AppUtils.insertRecord(record ,thingsDao,new RecordInsertCallback(AddNewActivity.this,record));
                }else{
                    event.eventName = binding.etEventName.getText().toString().trim();
                    try {
                        // The date is read back from the shown text and becomes midnight of that
                        // day in the default time zone.
                        time = dateFormat.parse(binding.tvDate.getText().toString()).getTime();

                    } catch (ParseException e) {
                        // Text that does not match dateFormat ends the click with an unchecked
                        // exception before anything is written.
                        throw new RuntimeException(e);
                    }
                    // Fields not assigned here keep the values the passed record arrived with.
                    event.eventTime = time;
                    event.classify = selectedClassify;
                    event.repeatIndex = selectedRepeat;
                    event.notifyEnabled = notifyEnabled;
                    event.topEnabled = pinEnabled;

                    ItemDao dao = thingsDao;
                    UpdateCallback callback = new UpdateCallback(AddNewActivity.this);
                    // With no dao the edit is dropped, but the screen still moves on to
                    // MainActivity.
                    if (dao != null) {
                        // 在后台线程更新记录，结果回到主线程
                        Observable.create(new UpdateEmitter(dao, event)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new UpdateCompletionObserver(callback));
                    }
                }
                // MainActivity is started right after the write is issued. The update runs on an
                // io thread, so MainActivity can open before the change is stored.
                Intent thingsIntent = new Intent(AddNewActivity.this, MainActivity.class);
                startActivity(thingsIntent);
            }
        });
        //设置通知
        binding.ivNotify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The value is toggled and then the icon is repainted, so after a tap the icon
                // shows the value that save will write.
                notifyEnabled = !notifyEnabled;
                if (notifyEnabled) {
                    binding.ivNotify.setImageResource(R.drawable.new_click);
                } else {
                    binding.ivNotify.setImageResource(R.drawable.new_normal);
                }
            }
        });
        //置顶事件
        binding.ivTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pinEnabled = !pinEnabled;
                if (pinEnabled) {
                    binding.ivTop.setImageResource(R.drawable.new_click);
                } else {
                    binding.ivTop.setImageResource(R.drawable.new_normal);
                }
            }
        });

        //设置事件时间选择控件
        binding.layoutDate.setOnClickListener(new DateClickListener(this));
    }

    /**
     * Example: tapping weekView finds it absent from classifyViews and present in repeatViews at j
     * = 2. selectedRepeat becomes 2, weekView gets the click background and the other four revert.
     * Any other view changes nothing.
     */
    @Override
    public void onClick(View v) {
        // contains compares with equals, which for views means identity, matching the == check in
        // the loop.
        if (Arrays.asList(classifyViews).contains(v)) {
            for (int i = 0; i < classifyViews.length; i++) {

                // 检查当前视图和点击的视图是否是同一个
                if (classifyViews[i] == v) {
                    // 记录点击的视图的下标
                    selectedClassify = i;
                    // 设置点击的视图的背景
                    classifyViews[i].setBackgroundResource(R.drawable.shape_classify_clickbg);

                } else {
                    // 点击了其他视图，取消其他视图的背景
                    classifyViews[i].setBackgroundResource(R.drawable.shape_classify_bg);

                }
            }
        } else {
            if (Arrays.asList(repeatViews).contains(v)) {
                for (int j = 0; j < repeatViews.length; j++) {
                    // 检查当前视图和点击的视图是否是同一个
                    if (repeatViews[j] == v) {
                        // 记录点击的视图的下标
                        selectedRepeat = j;
                        // 设置点击的视图的背景
                        repeatViews[j].setBackgroundResource(R.drawable.shape_classify_clickbg);
                    } else {
                        // 点击了其他视图，取消其他视图的背景
                        repeatViews[j].setBackgroundResource(R.drawable.shape_classify_bg);
                    }
                }
            }
        }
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
