/*
 * Shows the pet adoption dialog built from a DyjCjWrapper's pet list and pay_num, then sends the
 * chosen pet to the DYJ_LINGYANG endpoint. The right button posts the pet_type of the list entry
 * at the reported index. It sends type 1 when the dialog's isChongxuan flag is set and 0
 * otherwise. A successful response toasts its desc and calls the caller's create callback. The
 * left button calls setCk with a random index, either directly when isChongxuan is set or after a
 * confirmation dialog quoting pay_num.
 */
package com.xj.newMvp.utils;

import android.app.Activity;

import com.google.gson.reflect.TypeToken;
import com.ly.model.ChongWu;
import com.ly.utils.ToastUtils;
import com.ly.view.ShowDialog;
import com.xj.mvp.view.activity.DyjCwLingyangShowDialog;
import com.xj.newMvp.http.CommonRequest;
import com.xj.newMvp.http.DoNetWork;
import com.xj.utils.UrlUtils;
import com.xj.wrapper.DyjCjWrapper;
import com.xj.wrapper.DyjLIngyangCwWrapper;

import java.lang.reflect.Type;
import java.util.Random;

public class CreatePetDialog {
    /**
     * activity, dyjCjWrapper and interface_create are captured by the anonymous listeners below,
     * which the language allows because they are never reassigned.
     */
    public static void creatPet(Activity activity, DyjCjWrapper dyjCjWrapper, create interface_create) {
        ShowDialog showDialog = new ShowDialog(activity);
        DyjCwLingyangShowDialog dyjCwLingyangShowDialog = new DyjCwLingyangShowDialog(activity);
        // A single Random serves both left-button branches.
        final Random rand = new Random();
        dyjCwLingyangShowDialog.show(dyjCjWrapper.getPetlist(), dyjCjWrapper.getPay_num(), new DyjCwLingyangShowDialog.OperOnClickListener() {
            @Override
            public void rightOnclick(int type) {

                boolean chongxuan = dyjCwLingyangShowDialog.isChongxuan();
                if (chongxuan) {
                    // type is the index the dialog reports, used to pick from the same pet list it
                    // was shown; the cast requires each entry to be a ChongWu. The two branches
                    // differ only in sending 1 or 0.
                    doGetPet(activity, ((ChongWu) dyjCjWrapper.getPetlist().get(type)).getPet_type(), 1, new onSuc() {
                        @Override
                        public void suc() {
                            interface_create.create();
                        }
                    });
                } else {
                    doGetPet(activity, ((ChongWu) dyjCjWrapper.getPetlist().get(type)).getPet_type(), 0, new onSuc() {
                        @Override
                        public void suc() {
                            interface_create.create();
                        }
                    });
                }
            }

            @Override
            public void leftOnclick() {

                boolean chongxuan = dyjCwLingyangShowDialog.isChongxuan();
                if (chongxuan) {
                    // nextInt(3) yields 0 to 2, while the confirmed branch below uses nextInt(4),
                    // which yields 0 to 3.
                    dyjCwLingyangShowDialog.setCk(rand.nextInt(3));
                } else {
                    showDialog.show("重选宠物需要" + dyjCjWrapper.getPay_num() + "颗愿望树，是否要重选？", new ShowDialog.OperOnClickListener() {
                        @Override
                        public void rightOnclick(String str) {
                            dyjCwLingyangShowDialog.setCk(rand.nextInt(4));
                        }

                        @Override
                        public void leftOnclick(String str) {

                        }
                    });
                }

            }
        });
    }

    public interface create {
        void create();
    }

    interface onSuc {
        void suc();
    }

    /**
     * Posts pet_type and type as strings and parses the reply as DyjLIngyangCwWrapper. Only the
     * success callback is supplied, so listener.suc, and through it create, runs only after a
     * successful response.
     */
    private static void doGetPet(final Activity activity, int pet_type, int type, final onSuc listener) {
        String API_URL = UrlUtils.getUrl(UrlUtils.DYJ_LINGYANG);
        // The anonymous TypeToken subclass keeps the generic wrapper type available at runtime for
        // parsing.
        final Type wrapperType = (new TypeToken<DyjLIngyangCwWrapper>() {
        }).getType();
        final CommonRequest params = new CommonRequest(activity, API_URL);
        params.add("pet_type", String.valueOf(pet_type));
        params.add("type", String.valueOf(type));
        DoNetWork<DyjLIngyangCwWrapper> remoteAccessor = new DoNetWork<>(activity,
                API_URL, wrapperType, params, "领养中...", new DoNetWork.EntityAccessListener<DyjLIngyangCwWrapper>() {
            @Override
            public void onSuccess(DyjLIngyangCwWrapper entity) {
                ToastUtils.CenterToast(entity.getDesc(), 1, 2);
                listener.suc();

            }
        }, false, true);
    }
}
