/*
 * Runs a quiz screen whose question set is chosen by two numbers from the launching Intent.
 * initViews reads those numbers, binds the option taps and calls loadQuestions, which picks a list
 * and title, shuffles it and shows the question at questionIndex. Tapping an option on a
 * single-answer question calls showAnswer, which records the letter under the question's ID, marks
 * the correct option and any wrong pick, and updates the right or wrong counter. Prev and Next
 * move questionIndex, and an answered question shown again replays its stored answer with options
 * disabled and no toast. Images in the question HTML load asynchronously through
 * QuestionImageGetter, which re-sets the text once a bitmap arrives.
 */
package com.norveza.ykhsua.iia.activty;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LevelListDrawable;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.norveza.ykhsua.iia.R;
import com.norveza.ykhsua.iia.ad.AdBaseActivity;
import com.norveza.ykhsua.iia.entity.QueEntity;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Lint's constant-resource check is suppressed because onViewClick uses R.id values as switch
 * cases.
 */
@SuppressLint("NonConstantResourceId")
public class AskActivity extends AdBaseActivity {
 
    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;
    @BindView(R.id.tvQuestion)
    TextView tvQuestion;
    @BindView(R.id.optionA)
    TextView optionA;
    @BindView(R.id.cbA)
    ImageView cbA;
    @BindView(R.id.optionB)
    TextView optionB;
    @BindView(R.id.cbB)
    ImageView cbB;
    @BindView(R.id.optionC)
    TextView optionC;
    @BindView(R.id.cbC)
    ImageView cbC;
    @BindView(R.id.optionD)
    TextView optionD;
    @BindView(R.id.cbD)
    ImageView cbD;
    @BindView(R.id.update_right)
    TextView update_right;
    @BindView(R.id.update_rong)
    TextView update_wrong;
    @BindView(R.id.bannerView)
    FrameLayout bannerView;
    @BindView(R.id.bannerView2)
    FrameLayout bannerView2;
    @BindView(R.id.cl)
    ConstraintLayout cl;

    /**
     * The question on screen. It is set only by showCurrentQuestion and read by the option
     * handlers, by showAnswer and when the question text is built.
     */
    private QueEntity currentQuestion;
    private List<QueEntity> questions = new ArrayList<>();
    /**
     * Position in the shuffled list, not a question ID. The Prev and Next guards keep it between 0
     * and size - 1.
     */
    private int questionIndex = 0;
    /**
     * type and clicks are -1 when the Intent lacks the extra. Together they select the question
     * set in loadQuestions.
     */
    private int type = -1;
    private int clicks = -1;
    /**
     * Answer letter keyed by question ID, so the shuffle order does not matter. A question with an
     * entry here is shown read-only.
     */
    private final Map<Integer, String> selectedAnswers = new HashMap<>();
    private int wrongCount = 0;
    private int rightCount = 0;
 
    /**
     * Checked by Next when leaving the fifth question.
     */
    private boolean adUnlocked = false;
 
    private void onBackClick(View view) {
        finish();
    }
 

    @OnClick({R.id.tvPre, R.id.tvNext})
    public void onViewClick(View view) {
        int nextIndex;
        switch (view.getId()) {
            case R.id.tvNext:
                if (questionIndex == questions.size() - 1) {
                    showTip(topBar, "已经是最后一题了");
                    return;
                }
                // Index 4 is the fifth question. Next calls showAd and returns here, so the index
                // does not change; the advance by one is done in onNextQuestion below.
                if (questionIndex == 4 && !adUnlocked) {
                    // Show an ad before moving past the fifth question
                    showAd();
                    return;
                }
                nextIndex = questionIndex + 1;
                break;
            case R.id.tvPre:
                if (questionIndex == 0) {
                    showTip(topBar, "已经是第一题了");
                    return;
                }
                nextIndex = questionIndex - 1;
                break;
            default:
                return;
        }
        // Reached only when a bound was not hit, so nextIndex is always within the list.
        questionIndex = nextIndex;
        showCurrentQuestion();
    }
 

    /**
     * Nested switch from (type, clicks) to a data set and title; for example type 2 with clicks 1
     * loads getData7. Type 4 has only clicks 0. With no matching pair, questions stays the empty
     * list it started as, and no title is set.
     */
    private void loadQuestions(int type) {
        switch (type) {
            case 1:
                switch (clicks) {
                    case 0:
                        topBar.setTitle("长津湖");
                        questions = QueEntity.getData();
                        break;
                    case 1:
                        topBar.setTitle("三国演义");
                        questions = QueEntity.getData2();
                        break;
                    case 2:
                        topBar.setTitle("红楼梦");
                        questions = QueEntity.getData3();
                        break;
                    case 3:
                        topBar.setTitle("西游记");
                        questions = QueEntity.getData4();
                        break;
                    case 4:
                        topBar.setTitle("水浒传");
                        questions = QueEntity.getData5();
                        break;
                }
                break;
            case 2:
                switch (clicks) {
                    case 0:
                        topBar.setTitle("影视答题一");
                        questions = QueEntity.getData6();
                        break;
                    case 1:
                        topBar.setTitle("影视答题二");
                        questions = QueEntity.getData7();
                        break;
                    case 2:
                        topBar.setTitle("影视答题三");
                        questions = QueEntity.getData8();
                        break;
                    case 3:
                        topBar.setTitle("影视答题四");
                        questions = QueEntity.getData9();
                        break;
                }
                break;
            case 3:
                switch (clicks) {
                    case 0:
                        topBar.setTitle("杨幂");
                        questions = QueEntity.getData11();
                        break;
                    case 1:
                        topBar.setTitle("古力娜扎");
                        questions = QueEntity.getData12();
                        break;
                    case 2:
                        topBar.setTitle("佟丽娅");
                        questions = QueEntity.getData13();
                        break;
                    case 3:
                        topBar.setTitle("迪丽热巴");
                        questions = QueEntity.getData14();
                        break;
                }
                break;
            case 4:
                if (clicks == 0) {
                    topBar.setTitle("更多名字知识问答");
                    questions = QueEntity.getData15();
                }
                break;
        }
        // Shuffles the returned list in place, so each visit gets a new question order.
        Collections.shuffle(questions);
        showCurrentQuestion();
    }

    @SuppressLint("SetTextI18n")
    private void showCurrentQuestion() {
        // Requires questionIndex to be a valid position in questions.
        currentQuestion = questions.get(questionIndex);
 
        // The same four image views serve every question, so images and selection state are reset
        // before any stored answer is painted.
        cbA.setImageResource(R.mipmap.bg_option);
        cbB.setImageResource(R.mipmap.bg_option);
        cbC.setImageResource(R.mipmap.bg_option);
        cbD.setImageResource(R.mipmap.bg_option);
        cbA.setSelected(false);
        cbB.setSelected(false);
        cbC.setSelected(false);
        cbD.setSelected(false);
        // Replays the stored answer with showResult false: the marks are redrawn but there is no
        // toast and the counters do not change. The put inside showAnswer rewrites the same value.
        if (selectedAnswers.containsKey(currentQuestion.ID)) {
            showAnswer(selectedAnswers.get(currentQuestion.ID), false);
            setOptionsEnabled(false);
        } else {
            setOptionsEnabled(true);
        }
        showQuestionText();
        optionA.setText("A : " + currentQuestion.An1);
        optionB.setText("B : " + currentQuestion.An2);
        optionC.setText("C : " + currentQuestion.An3);
        // D is shown only when An4 is non-empty, so three-option questions hide both the D text
        // and its image.
        cbC.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(currentQuestion.An4)) {
            optionD.setText("D : " + currentQuestion.An4);
            optionD.setVisibility(View.VISIBLE);
            cbD.setVisibility(View.VISIBLE);
        } else {
            optionD.setVisibility(View.GONE);
            cbD.setVisibility(View.GONE);
        }
    }
 
    private void showQuestionText() {
        // The plain text is shown first and then replaced by the parsed HTML. At that point any
        // images are empty placeholders returned by QuestionImageGetter.
        tvQuestion.setText(currentQuestion.Question);
        Html.ImageGetter imgGetter = new QuestionImageGetter();
        Spanned span = Html.fromHtml(currentQuestion.Question, imgGetter, null);
        tvQuestion.setText(span);
    }
 
    private void setOptionsEnabled(boolean isEnable) {
        cbA.setEnabled(isEnable);
        cbB.setEnabled(isEnable);
        cbC.setEnabled(isEnable);
        cbD.setEnabled(isEnable);
    }
 
    /**
     * The answer is stored before anything else, so later visits show the question read-only.
     * Worked case: AnswerTrue "B" and answer "D" gives B the sel image and D the nor image, and
     * with showResult the wrong count goes up by one. When the answer matches, only the correct
     * option is marked.
     */
    private void showAnswer(String answer, boolean showResult) {
        selectedAnswers.put(currentQuestion.ID, answer);
        // The comparison ignores case, but the switches below match only uppercase A to D. Any
        // other letter falls to default and leaves its image unchanged.
        boolean isTrue = currentQuestion.AnswerTrue.equalsIgnoreCase(answer);
        if (showResult) {
            showResultToast(isTrue);
        }
        setOptionsEnabled(false);
        switch (currentQuestion.AnswerTrue) {
            case "A":
                cbA.setImageResource(R.mipmap.subject_item_double_sel);
                break;
            case "B":
                cbB.setImageResource(R.mipmap.subject_item_double_sel);
                break;
            case "C":
                cbC.setImageResource(R.mipmap.subject_item_double_sel);
                break;
            case "D":
                cbD.setImageResource(R.mipmap.subject_item_double_sel);
                break;
            default:
                break;
        }
        // The user's own pick gets a separate mark only when it differs from the correct one.
        if (!isTrue) {
            switch (answer) {
                case "A":
                    cbA.setImageResource(R.mipmap.subject_item_double_nor);
                    break;
                case "B":
                    cbB.setImageResource(R.mipmap.subject_item_double_nor);
                    break;
                case "C":
                    cbC.setImageResource(R.mipmap.subject_item_double_nor);
                    break;
                case "D":
                    cbD.setImageResource(R.mipmap.subject_item_double_nor);
                    break;
                default:
                    break;
            }
        }
    }
 
    @SuppressLint("SetTextI18n")
    private void showResultToast(boolean isTrue) {
        if (isTrue) {
            Toast.makeText(mContext, "恭喜您，答对了", Toast.LENGTH_SHORT).show();
            rightCount++;
            this.update_right.setText(rightCount + "");
        } else {
            Toast.makeText(mContext, "很遗憾，您答错了", Toast.LENGTH_SHORT).show();
            wrongCount++;
            this.update_wrong.setText(wrongCount + "");
        }
    }
 
    /**
     * On multi-answer questions a tap only toggles the option's selected state and image; nothing
     * is stored or scored. Single-answer taps go through showAnswer, which disables all four
     * options so a disabled view delivers no further clicks.
     */
    private void bindOptionClicks() {
        cbA.setOnClickListener(view -> {
            if (currentQuestion.isMulti()) {
                cbA.setSelected(!cbA.isSelected());
                cbA.setImageResource(cbA.isSelected() ? R.mipmap.subject_item_double_sel : R.mipmap.subject_item_double_nor);
            } else {
                showAnswer("A", true);
                setOptionsEnabled(false);
            }
        });
 
        cbB.setOnClickListener(view -> {
            if (currentQuestion.isMulti()) {
                cbB.setSelected(!cbB.isSelected());
                cbB.setImageResource(cbB.isSelected() ? R.mipmap.subject_item_double_sel : R.mipmap.subject_item_double_nor);
            } else {
                showAnswer("B", true);
                setOptionsEnabled(false);
            }
        });
 
        cbC.setOnClickListener(view -> {
            if (currentQuestion.isMulti()) {
                cbC.setSelected(!cbC.isSelected());
                cbC.setImageResource(cbC.isSelected() ? R.mipmap.subject_item_double_sel : R.mipmap.subject_item_double_nor);
            } else {
                showAnswer("C", true);
                setOptionsEnabled(false);
            }
        });
 
        cbD.setOnClickListener(view -> {
            if (currentQuestion.isMulti()) {
                cbD.setSelected(!cbD.isSelected());
                cbD.setImageResource(cbD.isSelected() ? R.mipmap.subject_item_double_sel : R.mipmap.subject_item_double_nor);
            } else {
                showAnswer("D", true);
                setOptionsEnabled(false);
            }
        });
    }
 
    /**
     * The extra keys "type" and "clicks" must match the ones read in initViews.
     */
    public static void start(Context mContext, int type, int clicks) {
        Intent intent = new Intent(mContext, AskActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("clicks", clicks);
        mContext.startActivity(intent);
    }
 

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ask;
    }
 

    @Override
    protected void initViews() {
        // -1 is the fallback; loadQuestions has no case for it.
        type = getIntent().getIntExtra("type", -1);
        clicks = getIntent().getIntExtra("clicks", -1);
        topBar.addLeftImageButton(R.mipmap.icon_back_white, R.id.qmui_topbar_item_left_back).setOnClickListener(this::onBackClick);
        // Listeners are attached before loadQuestions shows the first question.
        bindOptionClicks();
        loadQuestions(type);
    }
 
    /**
     * Advances one question and redraws. Unlike Next, it does not check against the list size
     * itself.
     */
    @Override
    protected void onNextQuestion() {
        super.onNextQuestion();
        questionIndex++;
        showCurrentQuestion();
    }
 

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind creates AskActivity_ViewBinding for this activity, which fills the
        // @BindView fields and attaches the Prev and Next click handlers.
        ButterKnife.bind(this);
    }
 

    // Loads images embedded in the question HTML and refreshes the text once ready
    private class QuestionImageGetter implements Html.ImageGetter {

        /**
         * Returns a placeholder synchronously while Glide loads the bitmap. The placeholder has no
         * layers and no bounds, so the first layout gives the image no room.
         */
        @Override
        public Drawable getDrawable(String source) {
            final LevelListDrawable drawable = new LevelListDrawable();
            Glide.with(mContext).asBitmap().load(source).into(new CustomTarget<Bitmap>() {

                @Override
                public void onLoadCleared(Drawable placeholder) {
                }

                @Override
                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                    if (resource != null) {
                        Drawable drawable1 = new BitmapDrawable(getResources(), resource);
                        // Level 1 maps only to this bitmap; setLevel(1) below then switches the
                        // placeholder to it.
                        drawable.addLevel(1, 1, drawable1);
                        // Both sides use QMUIDisplayHelper.dp2px(mContext, 100). The bounds must be set, or the span
                        // lays out with zero size.
                        drawable.setBounds(0, 0, QMUIDisplayHelper.dp2px(mContext, 100), QMUIDisplayHelper.dp2px(mContext, 100));
                        drawable.setLevel(1);
                        tvQuestion.invalidate();
                        // Re-setting the same text makes the TextView measure its spans again so
                        // the new bounds take effect; invalidate alone only redraws.
                        tvQuestion.setText(tvQuestion.getText());
                    }
                }
            });
            return drawable;
        }
    }
}
