/*
 * Checks the personal verification form: the industry picked in FrgHangye must appear in the
 * form's field and close the picker, and the ID field must refuse a number whose last character
 * breaks its check digit.
 */
package com.lanbevio.cytx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import com.lanbevio.cytx.frg.FrgGerenRenzhengOne;
import com.lanbevio.cytx.frg.FrgHangye;
import com.mdx.framework.activity.TitleAct;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Personal verification: its pickers answer the form through Frame.HANDLES, and the ID number rule. */
@RunWith(RobolectricTestRunner.class)
public class VerificationFormTest {
	@Test
	public void theChosenIndustryLandsInTheVerificationForm() {
		Activity form = Harness.open(FrgGerenRenzhengOne.class, TitleAct.class);
		Harness.tap(form, R.id.clktv_hangye);
		Intent next = Harness.nextStarted();
		assertEquals(FrgHangye.class.getName(), next.getStringExtra("className"));

		Activity picker = Robolectric.buildActivity(TitleAct.class, next).setup().get();
		ListView list = (ListView) picker.findViewById(R.id.lv_data);
		// populateItems lays out the rows so getChildAt(2) gives a real view for the click.
		shadowOf(list).populateItems();
		String chosen = (String) ((com.lanbevio.cytx.card.CardHangye) list.getItemAtPosition(2)).item;
		list.performItemClick(list.getChildAt(2), 2, 2);
		// Draining the main looper runs the picker's answer and its finish before the checks.
		shadowOf(Looper.getMainLooper()).idle();

		assertEquals(chosen, ((TextView) form.findViewById(R.id.clktv_hangye)).getText().toString());
		assertTrue(picker.isFinishing());
	}

	@Test
	public void theIdNumberMustCarryItsCheckDigit() {
		Activity form = Harness.open(FrgGerenRenzhengOne.class, TitleAct.class);
		Harness.type(form, R.id.et_name, "张三");
		// The same digits ending in 1 fail and ending in x pass, so the next refusal is about the
		// missing industry.
		Harness.type(form, R.id.et_id, "110105194912310021");
		Harness.tap(form, R.id.btn_next);
		assertEquals("请输入正确身份证号码格式", ShadowToast.getTextOfLatestToast());
		Harness.type(form, R.id.et_id, "11010519491231002x");
		Harness.tap(form, R.id.btn_next);
		assertEquals("请选择行业分类", ShadowToast.getTextOfLatestToast());
	}
}
