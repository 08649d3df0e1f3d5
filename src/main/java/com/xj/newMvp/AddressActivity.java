/*
 * Shows the address list in one of two modes, chosen by the "ismyaddress" extra. In management
 * mode ("1"), each row offers edit, delete and set-as-default actions. In selection mode (any
 * other value), tapping a row returns that address as JSON to the caller and closes the screen.
 * The presenter reloads the list on every onResume and delivers it to getAddressList, which builds
 * a new adapter. After a default is set, setNomalAddress triggers the same reload. Adding and
 * editing both open EditAddressActivity, and the reload on return picks up the changes.
 */
package com.xj.newMvp;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.hannesdorfmann.mosby.mvp.MvpActivity;
import com.ly.net.EntityWrapperLy;
import com.xj.divineloveparadise.R;
import com.xj.newMvp.Entity.AddressManagerEntity;
import com.xj.newMvp.dialog.CustomDialog;
import com.xj.newMvp.mvpPresent.AddressManagerPresent;
import com.xj.newMvp.mvpView.AddressManagerView;

import java.util.List;

public class AddressActivity extends MvpActivity<AddressManagerPresent> implements AddressManagerView
{
	@BindView(R.id.lv_address)ListView lvAddress;
	@BindView(R.id.tv_manage)TextView tvManage;
	@BindView(R.id.tv_addaddress)TextView tvAddAddress;
	@BindView(R.id.iv_addressback)ImageView ivBack;
	@BindView(R.id.tv_addresstitle)TextView tvAddressTitle;
	
	/**
	 * Raw "ismyaddress" extra. onCreate reads it for the title and the manage link, and the
	 * adapter reads it again for every row. A null value counts as selection mode.
	 */
	private String isMyAddress;
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_shopaddress);
		isMyAddress = getIntent().getStringExtra("ismyaddress");
		
		// Comparing from the literal side keeps a missing extra (null) from throwing and sends it
		// to the selection branch.
		if("1".equals(isMyAddress))
		{
			tvManage.setVisibility(View.GONE);
			tvAddressTitle.setText("地址管理");
		}else {
			tvManage.setVisibility(View.VISIBLE);
			tvAddressTitle.setText("选择地址");
		}
		setOnClick();
	}
	
	@Override
	protected void onResume()
	{
		super.onResume();
		// Fetching here rather than in onCreate refreshes the list each time the user comes back
		// from the editor or from the management copy of this screen.
		presenter.getAddress();
	}
	
	private void setOnClick() 
	{
		tvAddAddress.setOnClickListener(new OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				Intent intent = new Intent(AddressActivity.this,EditAddressActivity.class);
				// "1" asks the editor for a blank new address. The edit button sends "0" together
				// with the row's fields.
				intent.putExtra("isnew", "1");
				startActivity(intent);
			}
		});
		
		ivBack.setOnClickListener(new OnClickListener()
		{
			
			@Override
			public void onClick(View v)
			{
				finish();
			}
			
		});
		
		tvManage.setOnClickListener(new OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				// Starts a second instance of this activity in management mode. This selecting
				// instance stays underneath and reloads its list when it resumes.
				Intent intent = new Intent(AddressActivity.this,AddressActivity.class);
				intent.putExtra("ismyaddress", "1");
				startActivity(intent);
			}
		});
	}

	@Override
	public void getAddressList(AddressManagerEntity addressManagerEntity)
	{
		// If the result is null, has no data or has an empty list, the current adapter is left in
		// place and no new one is set.
		if(addressManagerEntity!=null&&addressManagerEntity.getData()!=null&&addressManagerEntity.getData().size()>0)
		{
			AddressAdapter addressAdapter = new AddressAdapter(addressManagerEntity.getData());
			lvAddress.setAdapter(addressAdapter);
		}
	}

	@Override
	public void setNomalAddress(EntityWrapperLy entityWrapperLy)
	{
		// Rather than patching rows, the whole list is fetched again, so the default label and
		// check boxes are redrawn from the fresh result.
		presenter.getAddress();
	}
	
	/**
	 * 地址list适配器
	 */
	class AddressAdapter extends BaseAdapter
	{
		/**
		 * getItem returns null and getItemId returns 0, so row content and actions are read only
		 * through this list by position.
		 */
		private List<AddressManagerEntity.Data>list;
		
		public AddressAdapter( List<AddressManagerEntity.Data> list)
		{
			this.list = list;
		}
		
		@Override
		public int getCount()
		{
			return list.size();
		}

		@Override
		public Object getItem(int position)
		{
			return null;
		}

		@Override
		public long getItemId(int position)
		{
			return 0;
		}

		@Override
		public View getView(final int position, View convertView, ViewGroup parent)
		{
			AddressHolder addressHolder = null;
			// Standard holder reuse: a recycled row keeps its holder in the tag, so the lookups by
			// id run once per inflated view.
			if(null == convertView)
			{
				addressHolder = new AddressHolder();
				convertView = LayoutInflater.from(AddressActivity.this).inflate(R.layout.item_shopaddress, null);
				
				addressHolder.tvAddressUserName = (TextView)convertView.findViewById(R.id.tv_addressname);
				addressHolder.tvAddress = (TextView)convertView.findViewById(R.id.tv_useraddress);
				addressHolder.tvNomal = (TextView)convertView.findViewById(R.id.tv_nomel);
				addressHolder.tvUserPhone = (TextView)convertView.findViewById(R.id.tv_addressphone);
				addressHolder.tvAddressEdit = (TextView)convertView.findViewById(R.id.tv_addressedit);
				addressHolder.cbChoseAddress = (CheckBox)convertView.findViewById(R.id.cb_addresscheck);
				addressHolder.tvSetNomel =(TextView)convertView.findViewById(R.id.tv_setnomel);
				addressHolder.tvDelet =(TextView)convertView.findViewById(R.id.tv_addressdelet);
				addressHolder.rlEdit = (RelativeLayout)convertView.findViewById(R.id.rl_edit);
				addressHolder.viewLines = convertView.findViewById(R.id.view_lines);
				addressHolder.llChooseNomal = (LinearLayout)convertView.findViewById(R.id.ll_chosenomal);
				convertView.setTag(addressHolder);
			}else {
				addressHolder = (AddressHolder)convertView.getTag();
			}
			addressHolder.tvAddressUserName.setText(list.get(position).getConsignee());
			addressHolder.tvAddress.setText(list.get(position).getAdd());
			addressHolder.tvUserPhone.setText(list.get(position).getMobile());
			
			// Management rows show the edit strip and its divider. Selection rows hide both, and
			// the whole row becomes the click target.
			if("1".equals(isMyAddress))
			{
				addressHolder.rlEdit.setVisibility(View.VISIBLE);
				addressHolder.viewLines.setVisibility(View.VISIBLE);
				// An is_default value of "1" marks the default address, which gets a checked box
				// and the plain label. Other rows get the "设为默认" action.
				if("1".equals(list.get(position).getIs_default()))
				{
					addressHolder.tvSetNomel.setText("默认地址");
					addressHolder.tvSetNomel.setTextColor(getResources().getColor(R.color.fontcolor3));
					addressHolder.cbChoseAddress.setChecked(true);
				}else {
					addressHolder.tvSetNomel.setText("设为默认");
					addressHolder.tvSetNomel.setTextColor(getResources().getColor(org.pelvenix.skutils.R.color.black));
					addressHolder.cbChoseAddress.setChecked(false);
					addressHolder.llChooseNomal.setOnClickListener(new OnClickListener()
					{
						@Override
						public void onClick(View v)
						{
							presenter.setNomalAddress(list.get(position).getAddress_id());
						}
					});
				}
				addressHolder.tvDelet.setOnClickListener(new OnClickListener()
				{
					@Override
					public void onClick(View v)
					{
						// The delete action is wired to the dialog's negative-button slot
						// (labelled "确定"). The positive slot (labelled "取消") only dismisses.
						new CustomDialog.Builder(m_Instance).setTitle("确认删除地址？")
						.setMessage("是否删除该地址")
						.setNegativeButton("确定", new android.content.DialogInterface.OnClickListener()
						{
							@Override
							public void onClick(DialogInterface dialog, int which)
							{
								presenter.deletAddress(list.get(position).getAddress_id());
								dialog.dismiss();
							}
						}).setPositiveButton("取消", new  android.content.DialogInterface.OnClickListener()
						{
							@Override
							public void onClick(DialogInterface dialog, int which)
							{
								dialog.dismiss();
							}
						}).create().show();
					}
				});
				
				addressHolder.tvAddressEdit.setOnClickListener(new OnClickListener()
				{
					@Override
					public void onClick(View v)
					{
						Intent intent = new Intent(AddressActivity.this,EditAddressActivity.class);
						intent.putExtra("isnew", "0");
						intent.putExtra("id", list.get(position).getAddress_id());
						intent.putExtra("name", list.get(position).getConsignee());
						// The editor receives the real_ phone and region fields instead of the
						// mobile shown in the row. The region names are joined with no separator,
						// while the codes are joined with underscores, e.g. province "a", city "b"
						// and district "c" become "a_b_c".
						intent.putExtra("phone", list.get(position).getReal_mobile());
						intent.putExtra("province",list.get(position).getReal_province()+list.get(position).getReal_city()+list.get(position).getReal_district());
						intent.putExtra("add_code",list.get(position).getProvince()+"_"+list.get(position).getCity()+"_"+list.get(position).getDistrict());
						intent.putExtra("detailaddress", list.get(position).getAddress());
						intent.putExtra("default", list.get(position).getIs_default());
						startActivity(intent);
					}
				});
			}else {
				addressHolder.rlEdit.setVisibility(View.GONE);
				addressHolder.viewLines.setVisibility(View.GONE);
				convertView.setOnClickListener(new OnClickListener()
				{
					@Override
					public void onClick(View v)
					{
						// The whole Data entry is serialized with Gson and returned under
						// "addressInfo" with RESULT_OK, so the caller must parse it back into the
						// same shape.
						Gson gson=new Gson();
						String addressInfo = gson.toJson(list.get(position));
						Intent intent=new Intent();
						intent.putExtra("addressInfo",addressInfo);
						setResult(RESULT_OK,intent);
						finish();
					}
				});
			}
			return convertView;
		}
		
	}
	class AddressHolder
	{
		private TextView tvAddressUserName,tvAddress,tvUserPhone,tvAddressEdit,tvSetNomel,tvDelet,tvNomal;
		private CheckBox cbChoseAddress;
		private RelativeLayout rlEdit;
		private View viewLines;
		private LinearLayout llChooseNomal;
	}

	@Override
	protected AddressManagerPresent createPresenter()
	{
		// Mosby calls this to create the presenter field used in onResume and in the row actions.
		// The activity itself is passed in as the view.
		return new AddressManagerPresent(AddressActivity.this);
	}
}
