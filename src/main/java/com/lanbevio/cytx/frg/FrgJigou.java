/*
 * Organization picker. loaddata wraps each entry of the jigou string array in a CardJigou, keeping
 * array order, and lists the cards through a CardAdapter. A click reads the card back from the
 * list and finishes the activity once the choice is sent.
 */
package com.lanbevio.cytx.frg;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.mdx.framework.Frame;
import com.mdx.framework.adapter.Card;
import com.mdx.framework.adapter.CardAdapter;
import com.mdx.framework.widget.ActionBar;
import com.lanbevio.cytx.R;
import com.lanbevio.cytx.card.CardJigou;

import java.util.ArrayList;
import java.util.List;

/**
 * Picker: the chosen entry goes as a String, with what 10001, to the page named by the "name" extra.
 */
public class FrgJigou extends BaseFrg {
    public ListView lv_data;
    /**
     * Target page name, read from the intent in create before loaddata runs.
     */
    private String name;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_jigou);
        name = getActivity().getIntent().getStringExtra("name");
        initView();
        loaddata();
    }

    private void initView() {
        findVMethod();
    }

    private void findVMethod() {
        lv_data = (ListView) findViewById(R.id.lv_data);
    }

    public void loaddata() {
        List<Card<?>> cards = new ArrayList<Card<?>>();
        // One card per array entry, so the rows match the resource array one to one.
        for (String str : getResources().getStringArray(R.array.jigou)) {
            CardJigou mCardJigou = new CardJigou();
            mCardJigou.item = str;
            cards.add(mCardJigou);
        }
        lv_data.setAdapter(new CardAdapter(getContext(), cards));
        lv_data.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // getItemAtPosition returns the clicked card, whose item field holds the string it
                // was built from.
                Frame.HANDLES.sentAll(name, 10001, ((CardJigou) parent.getItemAtPosition(position)).item);
                // Finishing the activity closes the picker right after the choice is sent.
                getActivity().finish();
            }
        });
    }

    @Override
    public void setActionBar(ActionBar actionBar, Context context) {
        super.setActionBar(actionBar, context);
        mHeadlayout.setTitle("组织机构");
    }
}
