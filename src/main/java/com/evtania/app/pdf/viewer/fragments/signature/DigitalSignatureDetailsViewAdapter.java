/*
 * Turns a native signature record into a fixed array of detail rows and shows them in a
 * RecyclerView. The constructor does all the work once: an identity-check row, the signing date,
 * optional reason, certificate, location and contact rows, filtered and relabelled stamp
 * attributes, stamp note and custom-query rows, and a weak-algorithm warning when stamp attributes
 * and stamp data are lacking. Rows are bound by DigitalSignatureInfoViewHolder, and a downward
 * swipe on any row hides the owning info view.
 */
package com.evtania.app.pdf.viewer.fragments.signature;

import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.ObjectsCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.evtania.app.R;
import com.evtania.app.base.view.compat.OnSwipeTouchListener;
import com.evtania.app.docsign.params.NativeSignatureEntry;
import com.evtania.app.pdf.params.PDFDigitalNoteText;
import com.evtania.app.pdf.params.PDFStampData;
import com.evtania.app.pdf.params.V8Stamp;
import com.evtania.app.pdf.viewer.component.sign.DigitalSignatureInfoView;
import com.evtania.app.utils.AndroidDeviceInfo;
import com.evtania.app.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class DigitalSignatureDetailsViewAdapter extends RecyclerView.Adapter<DigitalSignatureInfoViewHolder>  {
    private boolean nightMode;
    private final DigitalSignatureInfoView infoView;
    /**
     * Null when the adapter was built without a signature entry, in which case getItemCount
     * reports zero rows; it is not changed after construction.
     */
    @Nullable
    private final DigitalSignatureDetailsEntry[] entries;

    public DigitalSignatureDetailsViewAdapter(final DigitalSignatureInfoView infoView,
                                              @Nullable final NativeSignatureEntry entry) {
        this.infoView = infoView;
        if (null != entry) {
            final List<DigitalSignatureDetailsEntry> dataList = new ArrayList<>();

            // Exactly one identity row comes first: a verified certificate, the
            // test-mode-on-emulator case that also shows a checked row, or an unchecked row
            // flagged as a warning.
            if (entry.isCertificated()) {
                dataList.add(new DigitalSignatureDetailsEntry(R.drawable.mosdk_signature_info_check_24px,
                        "签名者身份已验证通过"));
            } else if ( this.infoView.getViewer().getPageContext().isTestMode()
                && AndroidDeviceInfo.isEmulator()) {
                dataList.add(new DigitalSignatureDetailsEntry(R.drawable.mosdk_signature_info_check_24px,
                        "已经通过签名证书确认用户身份"));
            } else {
                dataList.add(new DigitalSignatureDetailsEntry(R.drawable.mosdk_signature_info_uncheck_24px,
                        "不能验证签名者身份").setWarning(true));
            }

            // The date row is added unconditionally; each of the following header rows appears
            // only when its text passes StringUtils.validString.
            dataList.add(new DigitalSignatureDetailsEntry(R.drawable.mosdk_signature_info_check_24px,
                    "签名日期", entry.getSignDateTimeFull()));
            if (StringUtils.validString(entry.getReason())) {
                dataList.add(new DigitalSignatureDetailsEntry(R.drawable.mosdk_signature_info_check_24px,
                        "签名原因", entry.getReason()));
            }

            final String certificate = entry.describeCertificate();
            if (StringUtils.validString(certificate)) {
                dataList.add(new DigitalSignatureDetailsEntry(R.drawable.mosdk_signature_info_check_24px,
                        "证书信息", certificate));
            }

            if (StringUtils.validString(entry.getLocation())) {
                dataList.add(new DigitalSignatureDetailsEntry(R.drawable.mosdk_signature_info_check_24px,
                        "签名地点", entry.getLocation()));
            }

            if (StringUtils.validString(entry.getContact())) {
                dataList.add(new DigitalSignatureDetailsEntry(R.drawable.mosdk_signature_info_check_24px,
                        "联系方式", entry.getContact()));
            }

            final NativeSignatureEntry.PctEntry[] pctInfo = entry.getPctInfo();
            if (null != pctInfo && pctInfo.length > 0) {
                // Both flags are computed over the whole array before the loop, because they
                // change how every entry is filtered and relabelled.
                final boolean isElectronicStamp = hasElectronicStamp(pctInfo);
                final boolean isFromMdTrust = hasMdTrustSource(pctInfo);
                for (final NativeSignatureEntry.PctEntry pctEntry : pctInfo) {
                    String label = pctEntry.getLabel();
                    String value = pctEntry.getValue();
                    // Drops entries whose value is null or the literal text null in any letter
                    // case.
                    if (null == value || "null".equals(value.toLowerCase()) ) {
                        continue;
                    }

                    // Fixed set of labels that are never shown.
                    if ( StringUtils.equalsAny(label,
                            "Entry", "附属信息", "打印模式",
                            "EKEY授权用户", "签章时间",
                            "签章名称", "签章时间MdTrust",
                            "印章ID", "脱密状态")) {
                        continue;
                    }

                    // Owner and stamp-name rows are kept only for electronic stamps, as decided by
                    // hasElectronicStamp.
                    if (!isElectronicStamp
                            && StringUtils.equalsAny(label, "签章拥有者", "印章名称")) {
                        continue;
                    }

                    // Translation runs before relabelling because resolveValueText matches the
                    // original label. Example: with isFromMdTrust true, an entry labelled
                    // 签章来源MdTrust with value EKEY becomes the storage-device sentence and is then
                    // relabelled 签章来源.
                    value = resolveValueText(label, value, isFromMdTrust);

                    // When that source label is present, the plain source row is dropped so only
                    // the renamed one appears, and the owner label is replaced.
                    if ( isFromMdTrust ) {
                        if (ObjectsCompat.equals("签章来源", label)){
                            continue;
                        } else if (ObjectsCompat.equals("签章来源MdTrust", label)) {
                            label = "签章来源";
                        } else if (ObjectsCompat.equals("签章拥有者", label)) {
                            label = "印章持有人";
                        }
                    }

                    dataList.add(new DigitalSignatureDetailsEntry(R.drawable.mosdk_signature_info_check_24px,
                            label, value));
                }
            }

            final V8Stamp stampData = entry.getStampData();
            if (null != stampData) {
                final PDFStampData data = stampData.getData();
                if ( null != data ) {
                    final PDFDigitalNoteText digitalNoteText = data.getDigitalNoteText();
                    if (null != digitalNoteText) {
                        final String noteText = digitalNoteText.getText();
                        if ( StringUtils.validString(noteText) ) {
                            dataList.add(new DigitalSignatureDetailsEntry(R.drawable.mosdk_signature_info_check_24px,
                                    "文字批注信息", noteText));
                        }
                    }

                    // Custom-query rows start at position 2 of the SparseArray, which is ordered
                    // by key, so the first two positions are never listed. Example: 5 entries show
                    // positions 2, 3 and 4, each only when key, value and description are all
                    // valid.
                    if (data.hasCustomQueries()) {
                        final SparseArray<PDFStampData.Entry> entries = data.getEntries();
                        int dataSize = entries.size();
                        if (dataSize > 2) {
                            for (int i = 2; i < dataSize; i++) {
                                final PDFStampData.Entry dataEntry = entries.valueAt(i);
                                if (null != dataEntry) {
                                    if (StringUtils.valid(dataEntry.getKey(),
                                            dataEntry.getValue(), dataEntry.getKeyDescription())) {
                                        dataList.add(new DigitalSignatureDetailsEntry(R.drawable.mosdk_signature_info_check_24px,
                                                dataEntry.getKeyDescription(), dataEntry.getValue()));
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // The warning row is appended last when there are no stamp attributes and the stamp
            // data, its payload or its image id is missing.
            if ((null == pctInfo || pctInfo.length == 0)
                && (null == stampData || null == stampData.getData() || null == stampData.getImageId())){
                dataList.add(new DigitalSignatureDetailsEntry(R.drawable.mosdk_signature_info_alert_24px,
                        "印章数据使用了极弱安全性的算法", "签名数据使用了SHA1散列算法，印章的可信度存疑").setWarning(true));
            }

            this.entries = dataList.toArray(new DigitalSignatureDetailsEntry[0]);
        } else {
            entries = null;
        }
    }

    /**
     * The first entry labelled as stamp type decides: true only if its value is the
     * electronic-stamp text. Later entries with the same label are ignored, and no such entry
     * gives false.
     */
    private boolean hasElectronicStamp(@Nullable final NativeSignatureEntry.PctEntry[] pctInfo) {
        if ( pctInfo != null && pctInfo.length > 0 ){
            for (final NativeSignatureEntry.PctEntry entry : pctInfo) {
                if (ObjectsCompat.equals("印章类型", entry.getLabel())){
                    return ObjectsCompat.equals("电子印章", entry.getValue());
                }
            }
        }

        return false;
    }

    /**
     * True as soon as any entry carries the label ending in MdTrust; this switches
     * resolveValueText's key and the relabelling in the constructor.
     */
    private boolean hasMdTrustSource(@Nullable final NativeSignatureEntry.PctEntry[] pctInfo) {
        if ( pctInfo != null && pctInfo.length > 0 ){
            for (final NativeSignatureEntry.PctEntry entry : pctInfo) {
                if (ObjectsCompat.equals("签章来源MdTrust", entry.getLabel())){
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Maps known source codes to descriptive sentences, but only for the source label chosen by
     * isFromMdTrust. Any other label or unknown code returns the value unchanged, so HandSign
     * under the other source label stays HandSign.
     */
    private String resolveValueText(final String label, final String value,
                                    final boolean isFromMdTrust ) {
        final String sourceKey = isFromMdTrust ? "签章来源MdTrust" : "签章来源";
        if (ObjectsCompat.equals(sourceKey, label)) {
            if ( StringUtils.equals(value, "HandSign")) {
                return "使用用户手写批注对文件进行电子签名";
            } else if (StringUtils.equalsAny(value,"StampSign","Server")){
                return "使用在印章服务器注册的印章对文档进行电子签名";
            } else if(StringUtils.equalsAny(value, "KeyBoard","NoteSign")){
                return "使用用户输入文字批注对文档进行电子签名";
            } else if (ObjectsCompat.equals("BarCode", value)) {
                return "从创建的二维码图像对文档进行电子签名";
            } else if (ObjectsCompat.equals("EKEY", value)) {
                return "从用户私有印章存储设备对文档进行电子签名";
            } else if (ObjectsCompat.equals("FILE", value)) {
                return "使用用户的印章文件对文档进行电子签名";
            }
        }

        return value;
    }

    /**
     * Only stores the flag; rows pick it up on their next bind, since this method triggers no
     * redraw.
     */
    public void setNightMode(boolean nightMode) {
        this.nightMode = nightMode;
    }

    @Override
    public int getItemCount() {
        return (null != this.entries) ? this.entries.length : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull DigitalSignatureInfoViewHolder holder, int position) {
        //noinspection ConstantConditions
        final DigitalSignatureDetailsEntry entry = this.entries[position];
        // The holder's flag is refreshed on each bind because holders are recycled and may have
        // been created under an earlier mode.
        holder.setNightMode(this.nightMode);
        holder.bind(entry);
    }

    @NonNull
    @Override
    public DigitalSignatureInfoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.mosdk_rv_item_digital_signature_details, parent, false);

        // Each row gets its own swipe listener; a downward swipe hides the whole info view and
        // consumes the gesture by returning true.
        itemView.setOnTouchListener(new OnSwipeTouchListener(parent.getContext()) {
            @Override
            public boolean onSwipeDown() {
                DigitalSignatureDetailsViewAdapter.this.infoView.hide();
                return true;
            }
        });

        return new DigitalSignatureInfoViewHolder(itemView, nightMode);
    }
}
