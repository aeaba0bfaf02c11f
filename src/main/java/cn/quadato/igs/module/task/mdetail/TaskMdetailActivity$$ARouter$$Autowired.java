/*
 * Copies two string extras from the activity's launch intent into its fields: "id" into businessId
 * and "task_key_create_type" into createType. When the intent has no extras bundle, or a key is
 * absent, the field keeps the value it already held, because that value is passed as the getString
 * default.
 */
package cn.quadato.igs.module.task.mdetail;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Injects the route extras into {@link TaskMdetailActivity}.
 */
public class TaskMdetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TaskMdetailActivity substitute = (TaskMdetailActivity)target;
    substitute.businessId = substitute.getIntent().getExtras() == null ? substitute.businessId : substitute.getIntent().getExtras().getString("id", substitute.businessId);

    substitute.createType = substitute.getIntent().getExtras() == null ? substitute.createType : substitute.getIntent().getExtras().getString("task_key_create_type", substitute.createType);
  }
}
