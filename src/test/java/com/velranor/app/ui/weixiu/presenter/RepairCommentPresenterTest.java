/*
 * Builds a repair comment from four category scores and an attitude remark, then runs the
 * presenter's pre-send check and records which tip it asks the view to show. The view stub appends
 * a short tag for each tip call to a list, and each test expects exactly one tag. Each test sets a
 * single rule off (unrated, low, or too long) and keeps the other inputs passing.
 */
package com.velranor.app.ui.weixiu.presenter;

import static org.junit.Assert.assertEquals;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.velranor.app.entity.even.RepairCommentInfo;
import com.velranor.app.ui.weixiu.view.IRepairCommentView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The checks a repair comment passes before it is sent: every category rated, none rated 3 or
 * lower, no category remark longer than 550 characters.
 */
@RunWith(RobolectricTestRunner.class)
public class RepairCommentPresenterTest {

    /**
     * JUnit creates a new instance for each test method, so this list starts empty for every test;
     * its toString, such as [fill], is what the tests compare.
     */
    private final List<String> tips = new ArrayList<>();

    /**
     * Only the three tip callbacks record a tag; the question, success and failure callbacks
     * record nothing.
     */
    private final IRepairCommentView view = new IRepairCommentView() {
        @Override
        public void lowCommentTip() {
            tips.add("low");
        }

        @Override
        public void fillCommentTip() {
            tips.add("fill");
        }

        @Override
        public void longTextTip() {
            tips.add("long");
        }

        @Override
        public void getQuestionSuc(List<MultiItemEntity> questions) {
        }

        @Override
        public void commentSuc() {
        }

        @Override
        public void commentFail(String msg) {
        }
    };

    /** Scores in the order attitude (saManner), professional (saPd), deliver, quality (dealerQos). */
    private void check(String attitude, String professional, String deliver, String quality, String remark) {
        RepairCommentInfo info = new RepairCommentInfo();
        info.setSaManner(attitude);
        info.setSaPd(professional);
        info.setDeliver(deliver);
        info.setDealerQos(quality);
        info.setAttitudeRemark(remark);
        RepairCommentPresenter presenter = new RepairCommentPresenter(view);
        // The id, flag and date are the same in every test, so the tip depends only on the scores
        // and the remark.
        presenter.setRepairCommentData("R001", false, info, "2018-05-01");
        presenter.checkComment(RuntimeEnvironment.getApplication());
    }

    @Test
    public void anUnratedCategoryAsksForEveryRating() {
        // An empty quality score counts as unrated, so the tip is fill, even though the other
        // three scores are 5.
        check("5", "5", "5", "", null);
        assertEquals("[fill]", tips.toString());
    }

    @Test
    public void aRatingOfThreeOrLessIsALowComment() {
        // All four categories are rated, and professional is exactly 3, which shows that 3 itself
        // counts as low.
        check("5", "3", "5", "5", null);
        assertEquals("[low]", tips.toString());
    }

    @Test
    public void aCategoryRemarkOver550CharactersIsTooLong() {
        StringBuilder remark = new StringBuilder();
        // The loop builds 551 characters, one over 550. All four scores are 5, so neither fill nor
        // low applies.
        for (int i = 0; i < 551; i++) {
            remark.append('字');
        }
        check("5", "5", "5", "5", remark.toString());
        assertEquals("[long]", tips.toString());
    }
}
