/*
 * Shows the forced re-login prompt for this error type. show() passes two empty strings to
 * F.Login, toasts "Your account has logged in on another device, please log in again" and opens
 * FrgLogin inside IndexAct.
 */
package com.lanbevio.cytx.dialog;

import android.content.Context;

import com.mdx.framework.activity.IndexAct;
import com.mdx.framework.prompt.ErrorPrompt;
import com.mdx.framework.server.api.ErrorMsg;
import com.mdx.framework.utility.Helper;
import com.lanbevio.cytx.F;
import com.lanbevio.cytx.frg.FrgLogin;

public class HasDeleteErrorLogin implements ErrorPrompt {

    private ErrorMsg errorMsg;
    private Context context;

    public HasDeleteErrorLogin(Context context) {
        this.context = context;
    }

    @Override
    public void setMsg(ErrorMsg em) {
        // Stored, but show() and dismiss() do not read it.
        this.errorMsg = em;

    }

    @Override
    public void show() {
        F.Login("","");
        Helper.toast("您的账号在其他设备登录，请重新登陆",
                this.context);
        Helper.startActivity(this.context, FrgLogin.class,
                IndexAct.class);

    }

    @Override
    public void dismiss() {

    }

}
