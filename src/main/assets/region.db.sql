-- region.db: 职业(job1 一级, job2 二级)与地区(city 各级地区, link 上下级关系, level 1 省 2 市 3 区县)
create table job1 (job_id text primary key, job_name text not null);
create table job2 (job2_id text primary key, job2_name text not null, job1_id text not null references job1(job_id));
create table city (id text primary key, fullname text not null, level integer not null);
create table link (fromid text not null references city(id), toid text not null references city(id), level integer not null);
insert into city (id, fullname, level) values ('11', '北京', 1), ('31', '上海', 1), ('44', '广东', 1);
insert into city (id, fullname, level) values ('1101', '北京市', 2), ('3101', '上海市', 2), ('4401', '广州', 2), ('4403', '深圳', 2);
insert into link (fromid, toid, level) values ('11', '1101', 2), ('31', '3101', 2), ('44', '4401', 2), ('44', '4403', 2);
insert into job1 (job_id, job_name) values ('1', '计算机/互联网'), ('2', '教育');
insert into job2 (job2_id, job2_name, job1_id) values ('101', '软件工程师', '1'), ('201', '教师', '2');
